/*
 * Plays one step of a flute sequence stored as numbers in the tag of the entity's m_21206_ stack,
 * then schedules the next step after one beat. The current step index "playingNote" picks the keys
 * "noteType<n>" and "pitch<n>". Type 1 plays the note once, type 2 plays it four times, type 3
 * plays it twice, and any other value plays nothing. Delays are measured in ticks and derived from
 * "BPM". After each beat, the scheduled callback either advances "playingNote" and calls execute
 * again, or resets it to 0 and ends the chain.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.text.DecimalFormat;

import net.mcreator.chemistcatsarts.ChemistcatsArtsMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ReadNotesFromBookFluteProcedure {
	/**
	 * Every tag read happens again when it runs, including reads inside the delayed lambdas. A
	 * lambda that fires later therefore sees whatever stack and values the entity holds at that
	 * moment, not a snapshot. An entity that is not a LivingEntity reads from ItemStack.f_41583_
	 * instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Without this return, the entity-coordinate sound calls and the delayed lambdas would
		// dereference null.
		if (entity == null)
			return;
		// The key suffix is the formatted playingNote. DecimalFormat("##") prints 3.0 as "3", so
		// this compares 1 with the value under "noteType3". Whole-number indices give the same
		// text as the "#" format used for the "pitch" key, so both keys name the same step.
		if (1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_(("noteType" + new DecimalFormat("##").format(
						(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))) {
			// Only a Level can play sound, so other LevelAccessor values skip the sound but still
			// get the particle below. The m_5776_ result chooses between m_5594_, which is given a
			// null first argument and a BlockPos, and m_7785_, which is given raw coordinates and
			// false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The playback rate is 2^(pitch/12), so each unit of "pitch" is one
					// equal-tempered semitone. For example, pitch 0 gives 1.0, pitch 12 gives 2.0,
					// pitch -12 gives 0.5, and pitch 7 gives about 1.498. The sound is placed at
					// the entity's coordinates, while the particle uses the x, y, z arguments.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL,
							1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt3
											? _livEnt3.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL,
							1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt3
											? _livEnt3.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)), false);
				}
			}
			// One particle per played note is emitted at the given x, y, z, with the last three
			// arguments 0, 0.2, 0.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		} else if (2 == (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_(("noteType"
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_)
								.m_41784_().m_128459_("playingNote"))))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL,
							1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt5
											? _livEnt5.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL,
							1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt5
											? _livEnt5.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)), false);
				}
			}
			// This is the first of four hits. The delay 5/(BPM/60) is cast to int and truncated.
			// For example, BPM 120 gives 2.5, which becomes 2 ticks per gap.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			// Three more repeats of the note, each a sixteenth beat apart
			ChemistcatsArtsMod.queueServerWork((int) ((5 / ((((entity instanceof LivingEntity _livEnt4
					? _livEnt4.m_21206_()
					: ItemStack.f_41583_).m_41784_().m_128459_("BPM")) / 60)))), () -> {
						// This lambda re-reads "playingNote" to find the pitch key, so it must run
						// before the beat callback advances the index. Because each gap truncates
						// separately, three gaps of floor(5·60/BPM) never add up to more than the
						// beat delay of floor(20·60/BPM).
						if (world instanceof Level _level1) {
							if (!_level1.m_5776_()) {
								_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
										SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt8
												? _livEnt8.m_21206_()
												: ItemStack.f_41583_).m_41784_()
												.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt9
														? _livEnt9.m_21206_()
														: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)));
							} else {
								_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
										SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt8
												? _livEnt8.m_21206_()
												: ItemStack.f_41583_).m_41784_()
												.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt9
														? _livEnt9.m_21206_()
														: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)),
										false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// The gaps are chained by nesting rather than by scheduling three separate
						// delays. Each later hit is queued only after the previous one has played,
						// so the hits stay in order.
						ChemistcatsArtsMod.queueServerWork((int) ((5 / ((((entity instanceof LivingEntity _livEnt8
								? _livEnt8.m_21206_()
								: ItemStack.f_41583_).m_41784_().m_128459_("BPM")) / 60)))), () -> {
									if (world instanceof Level _level2) {
										if (!_level2.m_5776_()) {
											_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
													SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt10
															? _livEnt10.m_21206_()
															: ItemStack.f_41583_).m_41784_()
															.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt11
																	? _livEnt11.m_21206_()
																	: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)));
										} else {
											_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
													SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt10
															? _livEnt10.m_21206_()
															: ItemStack.f_41583_).m_41784_()
															.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt11
																	? _livEnt11.m_21206_()
																	: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)),
													false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									// This is the last nested delay. At BPM 120 the four hits land
									// at ticks 0, 2, 4 and 6, before the beat delay of 10 ticks.
									ChemistcatsArtsMod.queueServerWork((int) ((5 / ((((entity instanceof LivingEntity _livEnt10
											? _livEnt10.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("BPM")) / 60)))), () -> {
												if (world instanceof Level _level3) {
													if (!_level3.m_5776_()) {
														_level3.m_5594_(null,
																BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("block.note_block.flute")),
																SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt12
																		? _livEnt12.m_21206_()
																		: ItemStack.f_41583_).m_41784_()
																		.m_128459_(("pitch" + new DecimalFormat("#")
																				.format((entity instanceof LivingEntity _livEnt13
																						? _livEnt13.m_21206_()
																						: ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
																		/ 12)));
													} else {
														_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("block.note_block.flute")),
																SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt12
																		? _livEnt12.m_21206_()
																		: ItemStack.f_41583_).m_41784_()
																		.m_128459_(("pitch" + new DecimalFormat("#")
																				.format((entity instanceof LivingEntity _livEnt13
																						? _livEnt13.m_21206_()
																						: ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
																		/ 12)),
																false);
													}
												}
												// The innermost lambda emits its particle after its
												// own sound, matching the order used in every other
												// hit.
												world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
											});
								});
					});
		} else if (3 == (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_(("noteType"
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_)
								.m_41784_().m_128459_("playingNote"))))) {
			// This is the first of two hits. No particle is emitted here; the particle for this
			// hit comes after the scheduling call below.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL,
							1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt7
											? _livEnt7.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL,
							1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt7
											? _livEnt7.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)), false);
				}
			}
			// The second hit waits 10/(BPM/60) ticks, which is half of the beat delay. For
			// example, BPM 120 gives 5 ticks and BPM 90 gives 6.67, truncated to 6.
			ChemistcatsArtsMod.queueServerWork((int) ((10 / ((((entity instanceof LivingEntity _livEnt6
					? _livEnt6.m_21206_()
					: ItemStack.f_41583_).m_41784_().m_128459_("BPM")) / 60)))), () -> {
						if (world instanceof Level _level1) {
							if (!_level1.m_5776_()) {
								_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
										SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt8
												? _livEnt8.m_21206_()
												: ItemStack.f_41583_).m_41784_()
												.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt9
														? _livEnt9.m_21206_()
														: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)));
							} else {
								_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
										SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt8
												? _livEnt8.m_21206_()
												: ItemStack.f_41583_).m_41784_()
												.m_128459_(("pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt9
														? _livEnt9.m_21206_()
														: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) / 12)),
										false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
			// This runs immediately after the second hit has been queued, not after it plays, so
			// it belongs to the first hit.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		}
		// Advance to the next note after one beat, or reset once the last note is reached
		ChemistcatsArtsMod.queueServerWork((int) ((20 / ((((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)
				.m_41784_().m_128459_("BPM")) / 60)))), () -> {
					// The beat delay is 20/(BPM/60) ticks, for example 10 at BPM 120. A BPM of 0
					// makes the double divisor 0, so the quotient is Infinity and the int cast
					// gives Integer.MAX_VALUE. The step index reaching or passing "maxNote" resets
					// it to 0 and does not call execute, so playback stops. Any noteType other
					// than 1, 2 or 3 still reaches this callback, so that step acts as a silent
					// beat.
					if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote") <= (entity instanceof LivingEntity _livEnt9
									? _livEnt9.m_21206_()
									: ItemStack.f_41583_)
							.m_41784_().m_128459_("playingNote")) {
						(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 0);
					} else {
						(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote",
								(1 + (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("playingNote")));
						// Each call schedules exactly one beat callback, and this recursive call
						// is what continues the sequence. For example, with maxNote 3 the chain
						// plays indices 0, 1, 2 and 3, then writes 0 and stops.
						execute(world, x, y, z, entity, itemstack);
					}
				});
	}
}
