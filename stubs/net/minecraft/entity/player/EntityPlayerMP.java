// Stand-in for Minecraft 1.12.2, not the real class.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class EntityPlayerMP implements ICommandSender {
    public final MinecraftServer field_71133_b;
    private final GameProfile gameProfile;
    /** Stand-in only: the messages this player was sent, oldest first. */
    public final List<ITextComponent> messages = new ArrayList<>();

    public EntityPlayerMP(MinecraftServer server, GameProfile gameProfile) {
        this.field_71133_b = server;
        this.gameProfile = gameProfile;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    /**
     * Stores the message in messages; Minecraft instead sends it to the player's client.
     */
    @Override
    public void func_145747_a(ITextComponent component) {
        messages.add(component);
    }
}
