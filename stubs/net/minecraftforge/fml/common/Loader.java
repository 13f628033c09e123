// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final File configDir = new File("config");

    private Loader() {
        // As on a real server, config/ under the working directory exists once the loader runs.
        configDir.mkdirs();
    }

    public static Loader instance() {
        return INSTANCE;
    }

    public File getConfigDir() {
        return configDir;
    }
}
