package me.welteno.ec.config.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import me.welteno.ec.utils.ECLogger;

/**
 * Reads and writes a Properties config file. A file that can't be read or written is logged, and
 * the properties keep what they held.
 */
public class ECConfig {
    public static void loadConfig(File directory, File file, Properties props) {
        directory.mkdirs();
        try {
            file.createNewFile();
            Properties read = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                read.load(in);
            }
            // Replaced whole, so a key taken out of the file is missing again.
            props.clear();
            props.putAll(read);
        } catch (IOException e) {
            ECLogger.error("Could not read " + file, e);
        }
    }

    /**
     * Returns the value under key as the type of current ("true" in any case gives true, anything
     * else false); a missing key is stored with the default, which is returned.
     */
    public static Object loadProp(Properties props, Object current, Object defaultValue, String key) {
        String value = props.getProperty(key);
        if (value == null) {
            props.setProperty(key, String.valueOf(defaultValue));
            return defaultValue;
        }
        return current instanceof Boolean ? Boolean.valueOf(value) : value;
    }

    public static void saveConfig(File directory, File file, Properties props, String header) {
        directory.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, header);
        } catch (IOException e) {
            ECLogger.error("Could not write " + file, e);
        }
    }
}
