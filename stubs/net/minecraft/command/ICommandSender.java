// Stand-in for Minecraft 1.12.2, not the real class.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    default void func_145747_a(ITextComponent component) {
    }
}
