/** Stand-in for Forge's EventBus (stubs/): dispatches by parameter type, priority and a Register event's generic type. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private static class Listener {
        final Object target;
        final Method method;
        final Type generic;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            Type type = method.getGenericParameterTypes()[0];
            this.generic = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        }
    }

    // An instance's subscriber methods, or a Class's static ones.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Listener(statics ? null : target, method));
            }
        }
        listeners.sort(Comparator.comparing(listener -> listener.method.getAnnotation(SubscribeEvent.class).priority()));
    }

    // Returns whether the event was cancelled; a cancelled event goes no further.
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            // Stops at the first cancel; Forge still calls later listeners that ask to receive
            // cancelled events.
            if (event.isCanceled()) break;
            if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
            if (event instanceof RegistryEvent.Register && !((RegistryEvent.Register<?>) event).type.equals(listener.generic)) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
            }
        }
        return event.isCanceled();
    }
}
