// Stand-in for Forge's IEventBus (stubs/, not Forge): where handlers are registered and events posted.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	/** Returns true if the event was cancelled. */
	boolean post(Event event);
}
