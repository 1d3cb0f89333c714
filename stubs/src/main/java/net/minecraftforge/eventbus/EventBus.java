// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// The bus behind MinecraftForge.EVENT_BUS and the mod bus: listeners kept sorted by priority, then by registration order.
public class EventBus implements IEventBus {
	private record Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> type, Type generic, Consumer<Event> call, boolean typeUnknown) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Set<Object> registered = ConcurrentHashMap.newKeySet();

	@Override
	public void register(Object target) {
		if (!registered.add(target))
			return;
		boolean statics = target instanceof Class<?>;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || Modifier.isStatic(m.getModifiers()) != statics)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
				m.setAccessible(true);
				Type generic = null;
				if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType pt)
					generic = pt.getActualTypeArguments()[0] instanceof Class<?> arg ? arg : null;
				Object receiver = statics ? null : target;
				add(new Listener(target, sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], generic, e -> invoke(m, receiver, e), false));
			}
		}
	}

	private static void invoke(Method m, Object receiver, Event e) {
		try {
			m.invoke(receiver, e);
		} catch (InvocationTargetException ex) {
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException re)
				throw re;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, consumer);
	}

	// The event type of a plain Consumer is erased: it gets every event, and one it cannot take (ClassCastException) is skipped.
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		// Forge instead resolves the consumer's event type from its generic signature and calls it
		// only for that type.
		add(new Listener(consumer, priority, false, Event.class, null, (Consumer<Event>) consumer, true));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(consumer, priority, receiveCancelled, eventType, null, (Consumer<Event>) consumer, false));
	}

	private synchronized void add(Listener l) {
		int i = listeners.size();
		while (i > 0 && listeners.get(i - 1).priority().ordinal() > l.priority().ordinal())
			i--;
		listeners.add(i, l);
	}

	@Override
	public synchronized void unregister(Object target) {
		registered.remove(target);
		listeners.removeIf(l -> l.owner() == target);
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (!l.type().isInstance(event))
				continue;
			if (l.generic() != null && (!(event instanceof GenericEvent<?> ge) || ge.getGenericType() != l.generic()))
				continue;
			if (event.isCanceled() && !l.receiveCanceled())
				continue;
			// A listener's exception propagates straight out of post here. Forge first passes it
			// to the bus's exception handler and then rethrows it.
			if (!l.typeUnknown()) {
				l.call().accept(event);
				continue;
			}
			try {
				l.call().accept(event);
			} catch (ClassCastException ex) {
				// thrown by the lambda's own cast (its frame is hidden, so ours is on top): not this listener's event type
				StackTraceElement[] st = ex.getStackTrace();
				if (st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName()) && !st[0].getClassName().contains("$$Lambda"))
					throw ex;
			}
		}
		return event.isCanceled();
	}
}
