// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class DifficultyChangeEvent extends Event {
}
