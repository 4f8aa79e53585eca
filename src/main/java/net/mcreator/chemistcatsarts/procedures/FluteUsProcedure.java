/*
 * Plays the flute in one of three modes chosen from the stack returned by m_21206_: a four-slot
 * melody read from note-paper tags, playback through ReadNotesFromBookFluteProcedure for a melody
 * book, or a single note whose pitch follows entity.m_146909_(). The melody mode reads noteType1
 * to noteType4 and pitch1 to pitch4 from that stack's m_41784_ tag. It plays each slot with the
 * block.note_block.flute sound and f_123758_ particles. Slots, and the repeated notes inside them,
 * are spread out by nesting ChemistcatsArtsMod.queueServerWork calls, so each lambda queues the
 * next one when it runs. Every lambda reads the tags again, so later notes use whatever that stack
 * holds when they run.
 */
package net.mcreator.chemistcatsarts.procedures;

import net.mcreator.chemistcatsarts.ChemistcatsArtsMod;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a use of the flute. The stack returned by m_21206_ chooses the mode. Note paper plays a
 * four-slot melody, MELODY_BOOK starts book playback, and anything else plays a single note
 * pitched by entity.m_146909_(). The itemstack argument is the flute itself: it receives the
 * cooldowns, while the playingNote tag goes on the book.
 */
public class FluteUsProcedure {
	/**
	 * Receives the flute stack as itemstack and x, y, z as the point where particles spawn. Melody
	 * sounds instead follow the entity's live position through m_20185_, m_20186_ and m_20189_,
	 * while the single-note sound uses x, y, z. Nothing is returned; all effects are sounds,
	 * particles, tag writes, cooldowns and queued work.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Every branch below reads entity, both directly and inside queued lambdas, so a null
		// entity ends the call with no sound, particle or cooldown.
		if (entity == null)
			return;
		// The m_21206_ stack is fetched again for each check rather than stored in a variable, and
		// a non-LivingEntity falls back to ItemStack.f_41583_. Plain and arcane note paper both
		// enter the melody path; the arcane kind is told apart just below.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ChemistcatsArtsModItems.NOTE_PAPER.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()))) {
			// ElementMelodyProcedure runs before any sound is played or queued, and it receives
			// the same arguments, including the flute stack.
			ElementMelodyProcedure.execute(world, x, y, z, entity, itemstack);
			// Arcane paper calls EnchantedMelodyProcedure and sets no cooldown in this method;
			// plain paper gets a fixed cooldown of 48 instead.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()) {
				EnchantedMelodyProcedure.execute(world, x, y, z, entity, itemstack);
			} else {
				// The cooldown is keyed on itemstack.m_41720_(), the flute's item and not the
				// paper, and only a Player receives it.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 48);
			}
			// Slot 1 plays at once, and noteType1 picks the rhythm. A value of 1 plays one note, 2
			// plays four notes queued 3 apart, and 3 plays two notes queued 6 apart. Any other
			// value, including 0, plays nothing in this slot, yet slots 2 to 4 are still queued by
			// the queueServerWork(12) call after this if chain. The tests use exact double
			// equality, so a value such as 1.5 also plays nothing.
			if (1.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				if (world instanceof Level _level) {
					// Each note takes exactly one of the two sound calls, chosen by m_5776_, and
					// this same choice is repeated for every note in the file.
					if (!_level.m_5776_()) {
						// With m_5776_ false, the sound goes through m_5594_ with a null first
						// argument at a BlockPos that m_274561_ builds from the entity
						// coordinates; otherwise m_7785_ gets the raw coordinates. Pitch is 2
						// raised to pitch1 / 12, so each unit is one equal-tempered semitone. For
						// example, pitch1 = 0 gives 1.0, 12 gives 2.0, -12 gives 0.5, and 7 gives
						// about 1.498.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
					}
				}
				// Particles use the x, y, z passed into execute, which every lambda captures. They
				// stay at the starting point even when the entity moves, while the sounds follow
				// it. The trailing 0, 0.2, 0 are passed unchanged in every particle call.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			} else if (2.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
					}
				}
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				// The calls are nested rather than queued side by side: each inner call is made
				// inside the outer lambda, so its count starts from when that lambda runs. pitch1
				// is read again here, so it comes from whatever the m_21206_ stack holds at that
				// moment.
				ChemistcatsArtsMod.queueServerWork(3, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The entity coordinates are read when the lambda runs, so a moving
							// player hears each repeated note where they stand at that time.
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						});
					});
				});
			} else if (3.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// Type 3 plays two notes, one now and one queued with a count of 6, giving offsets
				// 0 and 6 with one particle each.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
					}
				}
				// The queued second note reads pitch1 and the entity position again when it runs,
				// and it spawns its own particle.
				ChemistcatsArtsMod.queueServerWork(6, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1")) / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				});
				// This particle belongs to the first note. It comes after the second note is
				// queued, but queueing does not wait, so the first sound and this particle both
				// happen during this call.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			}
			// Slot 2 is queued with a count of 12 whatever slot 1 played, so a type-2 slot 1,
			// whose last note sits at offset 9, finishes before slot 2 begins at 12. Everything in
			// this lambda, including noteType2 and pitch2, is read from the m_21206_ stack when it
			// runs, not when it is queued. If the stack in that hand has changed, the new stack's
			// tags are used.
			ChemistcatsArtsMod.queueServerWork(12, () -> {
				// Slot 2 makes the same three-way choice as slot 1, keyed by noteType2 and pitched
				// by 2 raised to pitch2 / 12. For example, pitch2 = -5 gives about 0.749.
				if (1.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				} else if (2.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					// This three-deep chain puts the slot 2 notes at 12, 15, 18 and 21, counted
					// from the original call.
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
						});
					});
				} else if (3.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
						}
					}
					// This is the second note of a type-3 slot 2, at 18 counted from the original
					// call.
					ChemistcatsArtsMod.queueServerWork(6, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2")) / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				}
				// Slot 3 is queued from inside slot 2's lambda, so its offset is 12 + 12 = 24 from
				// the original call. It is queued even when noteType2 matched none of the three
				// values.
				ChemistcatsArtsMod.queueServerWork(12, () -> {
					// Slot 3 follows the same rules as the earlier slots, using noteType3 and
					// pitch3.
					if (1.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					} else if (2.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// A type-2 slot 3 places its notes at 24, 27, 30 and 33.
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								ChemistcatsArtsMod.queueServerWork(3, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
													(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								});
							});
						});
					} else if (3.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
							}
						}
						// A type-3 slot 3 places its notes at 24 and 30.
						ChemistcatsArtsMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3")) / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						});
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					}
					// Slot 4 sits at 24 + 12 = 36 and is the last; its lambda queues no further
					// slot, so no fifth set of tags is ever read. The latest possible note is the
					// final note of a type-2 slot 4, at 36 + 9 = 45.
					ChemistcatsArtsMod.queueServerWork(12, () -> {
						// Slot 4 follows the same rules, using noteType4 and pitch4.
						if (1.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						} else if (2.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							// These are the remaining type-2 notes of slot 4, at 39, 42 and 45.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								ChemistcatsArtsMod.queueServerWork(3, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
													(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									ChemistcatsArtsMod.queueServerWork(3, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									});
								});
							});
						} else if (3.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
								}
							}
							// This is the second type-3 note of slot 4, at 42.
							ChemistcatsArtsMod.queueServerWork(6, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4")) / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
							// This is the particle for the first type-3 note of slot 4, spawned
							// right away even though it follows the queued second note.
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						}
					});
				});
			});
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ChemistcatsArtsModItems.MELODY_BOOK.get()) {
			// playingNote is written on the book in the m_21206_ hand before
			// ReadNotesFromBookFluteProcedure is called, so it is already 1 during that call.
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 1);
			// ReadNotesFromBookFluteProcedure receives the flute stack as itemstack, after
			// playingNote is set and before the cooldown. The cooldown below reads maxNote and BPM
			// only after this call returns.
			ReadNotesFromBookFluteProcedure.execute(world, x, y, z, entity, itemstack);
			// The cooldown is maxNote * 20 divided by BPM / 60, then truncated to int. For
			// example, maxNote = 8 and BPM = 120 give 160 / 2 = 80, while BPM = 90 gives 160 / 1.5
			// = 106.67, which the cast makes 106. BPM = 0 makes the double division infinite, and
			// the cast yields Integer.MAX_VALUE; with maxNote also 0 the result is NaN, and the
			// cast yields 0.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")) * 20 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)));
		} else {
			// Single-note mode is reached when the m_21206_ stack is neither kind of note paper
			// nor the melody book. Unlike the melody, it places the sound at x, y, z, not at the
			// entity.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Pitch is 1 minus m_146909_() / 45, a straight-line mapping. A value of 0
					// gives 1.0, -45 gives 2.0, 22.5 gives 0.5 and 45 gives 0.0. Both the m_5594_
					// and the m_7785_ branch use the same expression.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) (-1 * (entity.m_146909_() / 45) + 1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundSource.NEUTRAL, (float) 1, (float) (-1 * (entity.m_146909_() / 45) + 1), false);
				}
			}
			// Each single note spawns one particle, at the same x, y, z as the sound.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			// A fixed cooldown of 5 on the flute's item follows the note, for Player entities
			// only.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 5);
		}
	}
}
