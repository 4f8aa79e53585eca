/*
 * Plays back a melody stored in the tag of an entity's item stack, one note per step. Each call
 * reads playingNote, then looks up noteType<n> and pitch<n> for that note. It plays the banjo
 * note-block sound and a particle once, four times or twice, then schedules the next step. Steps
 * chain themselves through ChemistcatsArtsMod.queueServerWork and re-read the tag, including BPM
 * and maxNote, on every step. The tag is therefore the only state shared between steps, and edits
 * to it change the notes still to come.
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

/**
 * Has no fields; all playback state lives in the stack's tag.
 */
public class ReadNotesFromBookLuteProcedure {

	/**
	 * Always takes the stack from the entity (m_21206_ for a LivingEntity, otherwise
	 * ItemStack.f_41583_); the itemstack parameter is only passed on to the next call. Note keys
	 * use playingNote formatted with DecimalFormat, which has no fraction digits here, so
	 * playingNote 3.0 reads noteType3 and pitch3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Returns before anything is scheduled, so a null entity plays nothing and leaves
		// playingNote unchanged.
		if (entity == null)
			return;
		// note type 1 plays the note once
		if ((1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + (new DecimalFormat("##")
						.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))) {
			// Only a Level can play sounds here; any other LevelAccessor skips the sound but still
			// gets the particle below.
			if (world instanceof Level _level) {
				// m_5776_ picks between two sound calls. When it is false, m_5594_ plays at the
				// entity's block position with a null first argument; when it is true, m_7785_
				// plays at the entity's exact coordinates with a final false. Pitch is
				// 2^(pitch<n>/12), a semitone scale: 0 gives 1.0, 12 gives 2.0, -12 gives 0.5 and
				// 7 gives about 1.498.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.banjo")),
							SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("pitch" + (new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("playingNote"))))) / 12));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.banjo")),
							SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("pitch" + (new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("playingNote"))))) / 12), false);
				}
			}
			// The particle goes to the x, y, z passed in, not to the entity position used for the
			// sound, with 0, 0.2, 0 as its last three arguments.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		// note type 2 plays the note four times in quick succession
		} else if ((2 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + (new DecimalFormat("##")
						.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))) {
			// The first note is played the same way as type 1; the three repeats follow in nested
			// callbacks.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.banjo")),
							SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("pitch" + (new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("playingNote"))))) / 12));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.banjo")),
							SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("pitch" + (new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("playingNote"))))) / 12), false);
				}
			}
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			// Each repeat waits (int)(5 / (BPM / 60)) = 300 / BPM, then plays and queues the next,
			// so the waits add up. At 120 BPM each wait is (int)2.5 = 2, and notes sound at 0, 2,
			// 4 and 6, inside the 10 of the advance step. Above 300 BPM the cast truncates each
			// wait to 0.
			ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)),
					() -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.note_block.banjo")),
										SoundSource.NEUTRAL, 1, (float) Math
												.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
														.m_128459_("pitch" + (new DecimalFormat("#")
																.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																		.m_41784_().m_128459_("playingNote"))))) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.note_block.banjo")),
										SoundSource.NEUTRAL, 1, (float) Math
												.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
														.m_128459_("pitch" + (new DecimalFormat("#")
																.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																		.m_41784_().m_128459_("playingNote"))))) / 12),
										false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// This second repeat is queued only after the first has played, and it
						// re-reads BPM, so a tempo change in between alters the remaining gaps.
						ChemistcatsArtsMod.queueServerWork(
								(int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)),
								() -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(
															new ResourceLocation("block.note_block.banjo")),
													SoundSource.NEUTRAL, 1, (float) Math
															.pow(2,
																	((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																			.m_41784_()
																			.m_128459_("pitch" + (new DecimalFormat("#")
																					.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																							: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))
																			/ 12));
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(
															new ResourceLocation("block.note_block.banjo")),
													SoundSource.NEUTRAL, 1, (float) Math
															.pow(2,
																	((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																			.m_41784_()
																			.m_128459_("pitch" + (new DecimalFormat("#")
																					.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																							: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))
																			/ 12),
													false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									// This is the last repeat; its callback queues nothing more,
									// giving four notes in all.
									ChemistcatsArtsMod.queueServerWork(
											(int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)),
											() -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(
																		new ResourceLocation("block.note_block.banjo")),
																SoundSource.NEUTRAL, 1, (float) Math
																		.pow(2,
																				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																						.m_41784_()
																						.m_128459_("pitch" + (new DecimalFormat("#")
																								.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																										: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))
																						/ 12));
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(
																		new ResourceLocation("block.note_block.banjo")),
																SoundSource.NEUTRAL, 1, (float) Math
																		.pow(2,
																				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																						.m_41784_()
																						.m_128459_("pitch" + (new DecimalFormat("#")
																								.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																										: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))
																						/ 12),
																false);
													}
												}
												world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
											});
								});
					});
		// note type 3 plays the note twice
		} else if ((3 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + (new DecimalFormat("##")
						.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.banjo")),
							SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("pitch" + (new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("playingNote"))))) / 12));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.banjo")),
							SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("pitch" + (new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("playingNote"))))) / 12), false);
				}
			}
			// The second note waits (int)(10 / (BPM / 60)) = 600 / BPM, for example 5 at 120 BPM
			// or 6 at 100 BPM, which is half the advance delay.
			ChemistcatsArtsMod.queueServerWork((int) (10 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)),
					() -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.note_block.banjo")),
										SoundSource.NEUTRAL, 1, (float) Math
												.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
														.m_128459_("pitch" + (new DecimalFormat("#")
																.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																		.m_41784_().m_128459_("playingNote"))))) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.note_block.banjo")),
										SoundSource.NEUTRAL, 1, (float) Math
												.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
														.m_128459_("pitch" + (new DecimalFormat("#")
																.format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																		.m_41784_().m_128459_("playingNote"))))) / 12),
										false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
			// The first note's particle is spawned right away, while the second note is still only
			// queued.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		}
		// advance to the next note, or reset once the last one has been played
		ChemistcatsArtsMod.queueServerWork((int) (20 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)),
				() -> {
					// Runs 1200 / BPM after the step began: 10 at 120 BPM, 20 at 60 BPM. A BPM of
					// 0 makes the quotient infinite, and the int cast gives Integer.MAX_VALUE.
					// Because the test is <=, the note equal to maxNote is still played before
					// playback resets to 0. For example, with maxNote 3 and playingNote starting
					// at 1, notes 1, 2 and 3 sound and playingNote ends at 0. A noteType outside 1
					// to 3 plays nothing but still takes a full step, acting as a rest.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote") <= (entity instanceof LivingEntity _livEnt
							? _livEnt.m_21206_()
							: ItemStack.f_41583_).m_41784_().m_128459_("playingNote")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 0);
					} else {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote",
								(1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")));
						// The recursive call sits inside the queued callback, so steps are spaced
						// by the delay instead of running at once; the reset branch makes no call,
						// which ends playback.
						ReadNotesFromBookLuteProcedure.execute(world, x, y, z, entity, itemstack);
					}
				});
	}
}
