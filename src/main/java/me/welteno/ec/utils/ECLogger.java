package me.welteno.ec.utils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's log, through the log4j 2 logger that Forge ships, named after the mod.
 */
public class ECLogger {
    private static final Logger LOGGER = LogManager.getLogger("EventControl");

    public static void info(String message) {
        LOGGER.info(message);
    }

    public static void error(String message, Throwable error) {
        LOGGER.error(message, error);
    }
}
