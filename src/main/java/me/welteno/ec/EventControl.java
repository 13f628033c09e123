/*
 * Boots the mod on Forge lifecycle events: preInit and init defer to the side-specific proxy
 * first, init then registers the listener and builds the server config, and each server start adds
 * the reload command.
 */
package me.welteno.ec;

import java.io.File;

import me.welteno.ec.command.CommandReload;
import me.welteno.ec.common.CommonProxy;
import me.welteno.ec.config.ECServerConfig;
import me.welteno.ec.event.Events;
import me.welteno.ec.utils.ECLogger;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "eventcontrol", name = "EventControl", version = "1.0")
public class EventControl {
    private static Events events;
    private ECServerConfig ecServerConfig;

    /**
     * Forge injects ClientProxy on the client and CommonProxy on the server, so this is set before
     * preInit and init call it.
     */
    @SidedProxy(clientSide = "me.welteno.ec.client.ClientProxy", serverSide = "me.welteno.ec.common.CommonProxy")
    public static CommonProxy PROXY;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        PROXY.preInit(event);
        ECLogger.info("Loaded preInit!");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        PROXY.init(event);

        events = new Events();
        MinecraftForge.EVENT_BUS.register(events);

        // Building the config performs its first load on the server; on the client the constructor
        // returns without reading any file.
        ecServerConfig = new ECServerConfig();

        File configDirectory = new File(Loader.instance().getConfigDir(), "/EventControl/");
        if (!configDirectory.exists()) {
            configDirectory.mkdir();
            System.out.println("EventControl Config directory does not exist! Creating one now.");
        }
        ECLogger.info("Loaded the mod events for cancellation or not!");
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        // Runs at every server start, registering a fresh command instance.
        event.registerServerCommand(new CommandReload());
    }
}
