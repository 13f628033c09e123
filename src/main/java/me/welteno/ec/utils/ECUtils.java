package me.welteno.ec.utils;

import net.minecraft.entity.player.EntityPlayerMP;

public class ECUtils {
    /**
     * A player is an op when the server's player list lets its profile send commands, as Minecraft
     * tells it.
     */
    public static boolean isOp(EntityPlayerMP player) {
        return player.field_71133_b.func_184103_al().func_152596_g(player.func_146103_bH());
    }
}
