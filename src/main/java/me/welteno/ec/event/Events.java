package me.welteno.ec.event;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import me.welteno.ec.config.ECServerConfig;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Cancels each cancelable event whose class, or one of its superclasses, has its flag
 * "cancel" + simple name set in ECServerConfig.
 */
public class Events {
    // ECServerConfig's public fields are its cancel flags.
    private final Map<String, Field> flags = new HashMap<>();

    public Events() {
        for (Field field : ECServerConfig.class.getFields()) {
            flags.put(field.getName(), field);
        }
    }

    @SubscribeEvent
    public void onEvent(Event event) {
        // Forge throws on setCanceled for an event that is not cancelable.
        if (!event.isCancelable()) {
            return;
        }
        for (Class<?> type = event.getClass(); type != Event.class; type = type.getSuperclass()) {
            Field flag = flags.get("cancel" + type.getSimpleName());
            // The value is read at each event, since /ecreload changes it.
            if (flag != null && isSet(flag)) {
                event.setCanceled(true);
                return;
            }
        }
    }

    private static boolean isSet(Field flag) {
        try {
            return flag.getBoolean(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
