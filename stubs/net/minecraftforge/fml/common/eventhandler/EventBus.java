// Stand-in for Forge 1.12.2, not the real class.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** Takes each @SubscribeEvent method of the target; it gets every event of its parameter's type. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                Class<?> type = method.getParameterTypes()[0];
                listeners.add(event -> {
                    if (type.isInstance(event)) {
                        try {
                            method.invoke(target, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    public boolean post(Event event) {
        // Runs each listener in registration order, even once cancelled; Forge orders by priority
        // and skips listeners without receiveCanceled.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
