// Stand-in for Minecraft 1.12.2, not the real class.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class PlayerList {
    private final Set<String> ops;

    public PlayerList(Collection<String> ops) {
        this.ops = new HashSet<>(ops);
    }

    /**
     * Compares names; Minecraft's op list compares profile ids.
     */
    public boolean func_152596_g(GameProfile profile) {
        return ops.contains(profile.getName());
    }
}
