// Stand-in for Forge's EventBus (stubs/, not Forge): calls each handler whose parameter takes the event, in the order registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		// Annotated methods with another parameter count are skipped silently here, whereas
		// Forge's bus throws for them.
		for (Method method : type.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass && method.getParameterCount() == 1)
				listeners.add(new Listener(method.getParameterTypes()[0], method, isClass ? null : target));
	}

	/** Once the event is cancelled, the handlers after it are skipped. */
	@Override
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners)) {
			// This stub stops at the first cancelled check, whereas Forge still calls handlers
			// registered to receive cancelled events.
			if (event.isCanceled())
				break;
			if (listener.eventType.isInstance(event)) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException cause)
						throw cause;
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}

	private record Listener(Class<?> eventType, Method method, Object target) {
	}
}
