/*
 * Drives the mod without a running game. start picks the side in FMLCommonHandler, fills the mod's
 * @SidedProxy fields by reflection, and calls preInit then init. On a server it also builds a
 * MinecraftServer whose player list holds the given op names, and passes it to onServerStarting.
 * main sets up log4j 2 and starts the mod from the command-line arguments. It then reads standard
 * input until it ends, either running a command and printing what the player was sent, or posting
 * a new event and printing whether it came back cancelled.
 */
package example;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import me.welteno.ec.EventControl;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does Forge's part on the stand-in in stubs/. Arguments: server or client, then the ops' names.
 * Each input line is an event class to post, or "NAME /command args" ("console" for the console).
 */
public class Example {
    /** Starts the mod on the side as FML does; returns the server, or null on a client. */
    public static MinecraftServer start(Side side, Collection<String> ops) throws Exception {
        // The side is set first so that code reading FMLCommonHandler's effective side during
        // preInit and init sees the chosen one.
        FMLCommonHandler.instance().setSide(side);
        // getFields gives only public fields, and each one is set with null as its target, so a
        // @SidedProxy field must be public and static. The class named for the side, such as
        // clientSide on CLIENT, is loaded and built with its no-argument constructor.
        for (Field field : EventControl.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        // The proxy fields are filled before the mod object exists, so preInit and init already
        // find them set.
        EventControl mod = new EventControl();
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent());
        // A client gets no server and no onServerStarting, so main answers every command line with
        // Unknown command.
        if (side.isClient()) {
            return null;
        }
        MinecraftServer server = new MinecraftServer(ops);
        mod.onServerStarting(new FMLServerStartingEvent(server));
        return server;
    }

    public static void main(String[] args) throws Exception {
        // The mod's log lines go to standard output through log4j 2's simple logger.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
        // The first argument is upper-cased to match the enum, so "server" and "Server" both work;
        // another word makes valueOf throw IllegalArgumentException. The remaining arguments,
        // possibly none, are the op names.
        MinecraftServer server = start(Side.valueOf(args[0].toUpperCase()), Arrays.asList(args).subList(1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming keeps a leading space from giving an empty first word, and a run of spaces
            // counts as one separator; an empty line gives one empty word, which is skipped below.
            String[] words = line.trim().split(" +");
            // A line is a command only when its second word starts with a slash, as in "Steve
            // /ecreload"; a line of one word is always an event class.
            if (words.length > 1 && words[1].startsWith("/")) {
                ICommand command = server == null ? null : server.commands.get(words[1].substring(1));
                if (command == null) {
                    System.out.println("Unknown command: " + words[1]);
                    continue;
                }
                // Any name but console becomes a new player with no messages yet, and the player
                // list counts it as an op only if its name was among the start arguments.
                ICommandSender sender = words[0].equals("console") ? server : new EntityPlayerMP(server, new GameProfile(null, words[0]));
                command.func_184881_a(server, sender, Arrays.copyOfRange(words, 2, words.length));
                // Only a player's messages are printed, in the order received; the console's are
                // not shown.
                if (sender instanceof EntityPlayerMP) {
                    for (ITextComponent message : ((EntityPlayerMP) sender).messages) {
                        System.out.println(words[0] + " was sent: " + message.func_150260_c());
                    }
                }
            } else if (!words[0].isEmpty()) {
                try {
                    // Class.forName needs the full binary name, with $ for a nested class, as in
                    // net.minecraftforge.event.world.BlockEvent$BreakEvent. post returns true when
                    // a listener cancelled the event.
                    boolean cancelled = MinecraftForge.EVENT_BUS.post((Event) Class.forName(words[0]).newInstance());
                    System.out.println(words[0] + (cancelled ? " was cancelled" : " was not cancelled"));
                } catch (ReflectiveOperationException | ClassCastException e) {
                    System.out.println("Unknown event class: " + words[0]);
                }
            }
        }
    }
}
