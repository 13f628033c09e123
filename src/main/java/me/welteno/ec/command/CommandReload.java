/*
 * Server command that reloads the event flags on request and reports the result in chat; only
 * players who pass the operator check can trigger the reload.
 */
package me.welteno.ec.command;

import com.google.common.collect.Lists;

import java.util.List;

import me.welteno.ec.config.ECServerConfig;
import me.welteno.ec.utils.ECUtils;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandReload extends CommandBase {
    /**
     * Five extra names; the list object itself is handed to callers, so any change a caller makes
     * to it persists.
     */
    private final List<String> aliases = Lists.newArrayList("eventcontrol", "ECReload", "ECreload", "Ecreload", "ECRELOAD");

    @Override
    public String func_71517_b() {
        return "ecreload";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "ecreload";
    }

    @Override
    public List<String> func_71514_a() {
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // Senders that are not players, such as the server console, fall through with no reload
        // and no reply.
        if (sender instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) sender;
            if (ECUtils.isOp(player)) {
                // The reload runs before the green confirmation, so the message is sent only if
                // reloadConfig returns without throwing.
                ECServerConfig.reloadConfig();
                player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Config has been reloaded."));
            } else {
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "You need to be opped to use this command!"));
            }
        }
    }
}
