/*
 * Boots the mod and runs delayed server work. The constructor registers each deferred registry on
 * the mod event bus, registers the tuning button message on the channel, and subscribes the
 * instance to the Forge bus so tick() gets server ticks. queueServerWork and tick share workQueue
 * under its lock. At the end of each server tick every entry is counted down by one, and those at
 * zero or below are taken out and run.
 */
package net.mcreator.chemistcatsarts;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModBlocks;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModEnchantments;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMenus;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMobEffects;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModTabs;
import net.mcreator.chemistcatsarts.network.TuningUIButtonMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("chemistcats_arts")
public class ChemistcatsArtsMod {
	public static final String MODID = "chemistcats_arts";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol "1"; the same equals
	 * check is used for either side's version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each entry holds the action and the server ticks still to wait. Works queued while the
	 * queue runs wait for later ticks.
	 */
	private static final List<QueuedWork> workQueue = new ArrayList<>();

	public ChemistcatsArtsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ChemistcatsArtsModBlocks.REGISTRY.register(bus);
		ChemistcatsArtsModItems.REGISTRY.register(bus);
		ChemistcatsArtsModEnchantments.REGISTRY.register(bus);
		ChemistcatsArtsModMobEffects.REGISTRY.register(bus);
		ChemistcatsArtsModMenus.REGISTRY.register(bus);
		ChemistcatsArtsModTabs.REGISTRY.register(bus);
		// Discriminator 0; buffer writes four ints and the FriendlyByteBuf constructor reads them
		// back in the same order.
		PACKET_HANDLER.registerMessage(0, TuningUIButtonMessage.class, TuningUIButtonMessage::buffer, TuningUIButtonMessage::new, TuningUIButtonMessage::handler);
		// Without this registration the instance's @SubscribeEvent tick never runs, so queued work
		// would never fire.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action on the server at the end of the tick that is the given number of ticks from
	 * now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		synchronized (workQueue) {
			workQueue.add(new QueuedWork(action, tick));
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<QueuedWork> due = new ArrayList<>();
			synchronized (workQueue) {
				// A tick of 1 runs at the end of the very next server tick; 0 or a negative count
				// runs then too, since the first decrement already gives 0 or less.
				for (QueuedWork work : workQueue)
					if (--work.ticksLeft <= 0)
						due.add(work);
				workQueue.removeAll(due);
			}
			// Actions run only after the due entries are out of workQueue and the lock is
			// released, so an action that queues more work does not change the list being
			// iterated.
			due.forEach(work -> work.action.run());
		}
	}

	private static class QueuedWork {
		private final Runnable action;
		private int ticksLeft;

		private QueuedWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}
}
