/*
 * JUnit tests that run the mod through Example.start and ECServerConfig against a real config file
 * under the working directory. That file and ECServerConfig's static flags outlive each test, so
 * every test first deletes or rewrites the file. flagsSet reads back which flags are set by
 * reflection, and runAs runs a command as a named player and returns the first message that player
 * was sent.
 */
package me.welteno.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import example.Example;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.welteno.ec.client.ClientProxy;
import me.welteno.ec.common.CommonProxy;
import me.welteno.ec.config.ECServerConfig;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.DifficultyChangeEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class EventControlTest {
    /**
     * The path is relative to the working directory, under the config folder that Loader reports.
     */
    private static final File FOLDER = new File("config", "EventControl");
    private static final File FILE = new File(FOLDER, "EventControl-Server.cfg");

    /** Deletes the config file, or a folder in its place, and its folder. */
    private static void deleteConfig() {
        // The file goes first because File.delete removes a folder only when it is empty. Failures
        // are ignored, so a missing file is fine.
        FILE.delete();
        FOLDER.delete();
    }

    private static void writeConfig(String... lines) throws Exception {
        // Deleting first also clears a folder left at the file's path.
        deleteConfig();
        FOLDER.mkdirs();
        Files.write(FILE.toPath(), Arrays.asList(lines));
    }

    /**
     * Reads each public field with getBoolean(null), so every public field of ECServerConfig must
     * be a static boolean, or this throws.
     */
    private static Set<String> flagsSet() throws Exception {
        Set<String> set = new HashSet<>();
        for (Field field : ECServerConfig.class.getFields()) {
            if (field.getBoolean(null)) {
                set.add(field.getName());
            }
        }
        return set;
    }

    private static String runAs(MinecraftServer server, String name, String command) {
        EntityPlayerMP player = new EntityPlayerMP(server, new GameProfile(null, name));
        // The command gets no arguments, and get(0) throws if it sent the player nothing.
        server.commands.get(command).func_184881_a(server, player, new String[0]);
        return player.messages.get(0).func_150260_c();
    }

    // Starting on each side

    @Test
    public void serverStartWritesTheConfigFile() throws Exception {
        deleteConfig();
        Example.start(Side.SERVER, Collections.emptyList());
        // The class is compared exactly because ClientProxy extends CommonProxy and would pass an
        // instanceof check.
        assertEquals(CommonProxy.class, EventControl.PROXY.getClass());
        assertTrue(FILE.isFile());
    }

    @Test
    public void clientStartOnlyCreatesTheFolder() throws Exception {
        deleteConfig();
        Example.start(Side.CLIENT, Collections.emptyList());
        assertTrue(EventControl.PROXY instanceof ClientProxy);
        assertTrue(FOLDER.isDirectory());
        assertFalse(FILE.exists());
    }

    // The config file

    @Test
    public void reloadSetsExactlyTheFlagsTrueInTheFile() throws Exception {
        // The first load turns the hoe flag on, so the second load must turn it back off.
        writeConfig("cancelUseHoeEvent=true");
        ECServerConfig.reloadConfig();
        // cancelUseHoeEvent is taken out of the file again, and cancelBlockEvent is not a boolean.
        writeConfig("cancelServerChatEvent=true", "cancelExplosionEvent=true", "cancelBlockEvent=yes");
        ECServerConfig.reloadConfig();
        // Exactly these two remain: cancelUseHoeEvent goes back to false, and "yes" reads as false
        // since only "true", in any case, parses as true.
        assertEquals(new HashSet<>(Arrays.asList("cancelServerChatEvent", "cancelExplosionEvent")), flagsSet());
        // The key left out of the file is written back with its default.
        assertTrue(Files.readAllLines(FILE.toPath()).contains("cancelUseHoeEvent=false"));
    }

    @Test
    public void missingFolderGetsAFileWithEveryKeyFalse() throws Exception {
        deleteConfig();
        ECServerConfig.reloadConfig();
        List<String> lines = Files.readAllLines(FILE.toPath());
        // Properties.store puts the header first as a # comment line.
        assertEquals("#~EventControl Server Setup~", lines.get(0));
        // The count must match the number of keys that are written, so adding or removing a key
        // changes it.
        assertEquals(44, lines.stream().filter(line -> line.endsWith("=false")).count());
    }

    @Test
    public void unreadableFileKeepsTheFlags() throws Exception {
        // Sets one flag so that the failed reload has something to keep.
        writeConfig("cancelChunkEvent=true");
        ECServerConfig.reloadConfig();
        // A folder where the file should be can be neither read nor written.
        deleteConfig();
        // mkdirs turns FILE itself into a folder.
        FILE.mkdirs();
        ECServerConfig.reloadConfig();
        // The flag is still set, since ECConfig logs the failed read and leaves the properties as
        // they were.
        assertEquals(Collections.singleton("cancelChunkEvent"), flagsSet());
        // The empty folder at FILE's path is removed so that later tests don't meet it.
        deleteConfig();
    }

    // Cancelling events

    @Test
    public void flagInTheFileCancelsItsEvent() throws Exception {
        writeConfig("cancelServerChatEvent=true");
        Example.start(Side.SERVER, Collections.emptyList());
        // Start reads the file, so the flag is already on for the first post.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ServerChatEvent()));
        writeConfig("cancelServerChatEvent=false");
        // A reload alone lifts the cancel, since Events reads the flag at each event.
        ECServerConfig.reloadConfig();
        assertFalse(MinecraftForge.EVENT_BUS.post(new ServerChatEvent()));
    }

    @Test
    public void superclassFlagCancelsAndEventNotCancelableIsLeftAlone() throws Exception {
        writeConfig("cancelBlockEvent=true", "cancelDifficultyChangeEvent=true");
        Example.start(Side.SERVER, Collections.emptyList());
        // The file has no cancelBreakEvent, but walking BreakEvent's superclasses finds
        // cancelBlockEvent.
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent()));
        // DifficultyChangeEvent is not cancelable, so its flag is ignored instead of making
        // setCanceled throw.
        assertFalse(MinecraftForge.EVENT_BUS.post(new DifficultyChangeEvent()));
        assertFalse(MinecraftForge.EVENT_BUS.post(new ServerChatEvent()));
    }

    // /ecreload

    @Test
    public void opReloadAppliesTheEditedFile() throws Exception {
        writeConfig("cancelUseHoeEvent=false");
        MinecraftServer server = Example.start(Side.SERVER, Collections.singleton("Steve"));
        // The file changes only after start, so only the reload can pick up true.
        writeConfig("cancelUseHoeEvent=true");
        // Steve is in the op names passed to start, and the reply begins with the green format
        // code.
        assertEquals(TextFormatting.GREEN + "Config has been reloaded.", runAs(server, "Steve", "ecreload"));
        assertTrue(ECServerConfig.cancelUseHoeEvent);
    }

    @Test
    public void playerNotOpAndConsoleReloadNothing() throws Exception {
        writeConfig("cancelUseHoeEvent=false");
        MinecraftServer server = Example.start(Side.SERVER, Collections.singleton("Steve"));
        writeConfig("cancelUseHoeEvent=true");
        // Alex is not among the ops, so the command refuses him with a red message.
        assertEquals(TextFormatting.RED + "You need to be opped to use this command!", runAs(server, "Alex", "eventcontrol"));
        // The server itself is the sender here, not a player; the flag still being false shows
        // that nothing was reloaded.
        server.commands.get("ecreload").func_184881_a(server, server, new String[0]);
        assertFalse(ECServerConfig.cancelUseHoeEvent);
    }
}
