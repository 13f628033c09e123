// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.fml.common;

public @interface Mod {
    String modid();

    String name() default "";

    String version() default "";

    @interface EventHandler {
    }
}
