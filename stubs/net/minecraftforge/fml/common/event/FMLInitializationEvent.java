// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
