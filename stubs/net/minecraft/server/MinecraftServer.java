// Stand-in for Minecraft 1.12.2, not the real class.
package net.minecraft.server;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;

/** The server, and as a command sender its console. */
public class MinecraftServer implements ICommandSender {
    /** Stand-in only: the registered commands under their names and aliases. */
    public final Map<String, ICommand> commands = new HashMap<>();
    private final PlayerList playerList;

    public MinecraftServer(Collection<String> ops) {
        playerList = new PlayerList(ops);
    }

    public PlayerList func_184103_al() {
        return playerList;
    }
}
