// Stand-in for Minecraft 1.12.2, not the real class.
package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public interface ICommand {
    String func_71517_b();

    String func_71518_a(ICommandSender sender);

    List<String> func_71514_a();

    void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args);
}
