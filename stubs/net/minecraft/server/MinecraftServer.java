// Stand-in for the host's MinecraftServer (stubs/, not the game): one level, its players, queued tasks and the tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements Executor {
	private final Level overworld = new Level(false);
	private final List<Runnable> tasks = new ArrayList<>();
	/** Stand-in only: the players that joined, in place of the game's player list. */
	public final List<ServerPlayer> players = new ArrayList<>();

	public Level m_129783_() {
		return overworld;
	}

	/** Runs the task at the start of the next tick, as the game's server thread does with packets. */
	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** One tick: the queued tasks, ServerTickEvent START, the level's time and the players, ServerTickEvent END. */
	public void m_5705_(BooleanSupplier hasTimeLeft) {
		List<Runnable> due = new ArrayList<>(tasks);
		tasks.clear();
		due.forEach(Runnable::run);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tickTime();
		players.forEach(ServerPlayer::m_8119_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
