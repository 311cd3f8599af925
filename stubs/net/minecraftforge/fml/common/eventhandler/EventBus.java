// Stand-in for Forge's EventBus: static handlers of a registered class, instance handlers of a registered object,
// dispatched by event type and, for RegistryEvent.Register, by its generic type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final Set<Object> targets = new LinkedHashSet<>();

    public void register(Object target) { targets.add(target); }

    /**
     * Unlike Forge's EventBus, post returns nothing and ignores priorities and cancellation;
     * handlers run in registration order, then in getMethods order.
     */
    public void post(Event event) {
        for (Object target : targets) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                Type type = method.getGenericParameterTypes()[0];
                if (event instanceof RegistryEvent.Register && type instanceof ParameterizedType
                        && ((ParameterizedType) type).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()) {
                    continue;
                }
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
