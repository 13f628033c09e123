// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    @Cancelable
    public static class BreakEvent extends BlockEvent {
    }
}
