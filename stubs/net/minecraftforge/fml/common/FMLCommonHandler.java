// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getEffectiveSide() {
        return side;
    }

    /** Stand-in only: the side that the example starts the mod on. */
    public void setSide(Side side) {
        this.side = side;
    }
}
