/*
 * Handles one use of the lute item. It branches on the item in the entity's m_21206_ stack: a note
 * paper or arcane note paper plays the four notes stored in that stack's tag as banjo note-block
 * sounds, a melody book is flagged and passed to ReadNotesFromBookLuteProcedure, and any other
 * item plays a single strum whose pitch comes from the entity's m_146909_ value. The paper melody
 * is built from chained ChemistcatsArtsMod.queueServerWork callbacks. Each of the four slots
 * starts 12 ticks after the one before, and within a slot the noteTypeN value selects one, four or
 * two plays. The callbacks capture world, entity and the x, y, z arguments and read the m_21206_
 * stack again each time they run, so that stack's tag is state shared across the whole melody.
 * Every branch except arcane paper ends by putting itemstack's item on a cooldown for Player
 * entities, with a length that depends on the branch.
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
 * Holds a single static entry point and stores nothing between calls, so all the state a melody
 * needs lives in the m_21206_ stack's tag or in the arguments captured by the queued lambdas.
 */
public class LuteUsProcedure {

	/**
	 * itemstack is the lute stack being used. Its item is the one passed to m_41524_, and the book
	 * in the m_21206_ hand receives playingNote. When entity is not a LivingEntity, every read falls back to
	 * ItemStack.f_41583_, so no paper or book branch can match on a real held item.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Later steps read entity coordinates and m_146909_ directly, so a null entity ends the
		// call before any sound, tag write or cooldown happens.
		if (entity == null) return;
		// The m_21206_ stack's item is compared with == against the objects returned by the
		// registry get() calls. The paper test comes first, so a stack matching either paper never
		// reaches the melody book test or the strum branch.
		if (ChemistcatsArtsModItems.NOTE_PAPER.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_()
				|| ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get() == (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)
				.m_41720_()) {
			// ElementMelodyProcedure runs for both kinds of paper with the same arguments, and it
			// runs before any note is played or queued; the arcane check below only adds work on
			// top of it.
			ElementMelodyProcedure.execute(world, x, y, z, entity, itemstack);
			// Arcane paper also runs EnchantedMelodyProcedure and skips the 48-tick cooldown set
			// below. Ordinary paper held by a Player gets that cooldown, and a non-Player entity
			// holding ordinary paper gets no cooldown here.
			if (ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get() == (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_()) {
				EnchantedMelodyProcedure.execute(world, x, y, z, entity, itemstack);
			} else if (entity instanceof Player _player) {
				// 48 ticks equals four 12-tick note slots. The slots below start at ticks 0, 12,
				// 24 and 36 after the use, so the lute cannot be used again until slot 4 has begun
				// and its longest pattern has finished at tick 45.
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 48);
			}
			// the four notes of the off-hand paper are played 12 ticks apart; note type 2 repeats the note, type 3 plays it twice
			if (1.0 == (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// A type 1 note plays pitch1 once, at the start of the slot. Sound is produced
				// only when world is a Level; for any other LevelAccessor, the particle after this
				// block is still emitted.
				if (world instanceof Level _level) {
					// m_5776_ selects one of two calls. When it is false, m_5594_ gets a null
					// first argument and a BlockPos built from the entity's current coordinates.
					// When it is true, m_7785_ gets the raw double coordinates and a trailing
					// false. Both calls use the same sound, source, volume 1 and pitch.
					if (!_level.m_5776_()) {
						// Pitch is 2^(pitch1/12), with pitch1 read as a double from the m_21206_
						// stack's tag and the result cast to float. For example, pitch1 = 0 gives
						// 1.0, 12 gives 2.0, -12 gives 0.5, and 7 gives about 1.498.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
					}
				}
				// The particle is placed at the x, y, z arguments with an upward speed of 0.2, not
				// at the entity's position. Delayed particles therefore stay at the point of use,
				// while delayed sounds follow wherever the entity has moved.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			} else if (2.0 == (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// A type 2 note plays pitch1 four times, 3 ticks apart: once now, then from three
				// nested queueServerWork(3) callbacks at 3, 6 and 9 ticks into the slot.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
					}
				}
				// The first play and its particle happen before any of the three delayed repeats
				// is queued.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				// Each nested callback queues the next one only after its own sound and particle,
				// so the delays add up to 3, 6 and 9 instead of all firing after 3.
				ChemistcatsArtsMod.queueServerWork(3, () -> {
					// Code inside a callback reads entity coordinates and the m_21206_ stack when
					// it runs, not when it was queued. If the held stack has changed in the
					// meantime, pitch1 comes from the new stack's tag.
					if (world instanceof Level _level1) {
						if (!_level1.m_5776_()) {
							_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
						} else {
							_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					// The second nested delay runs 6 ticks into the slot and queues the last
					// repeat.
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// The innermost callback runs 9 ticks into the slot and queues nothing
						// more, so a type 2 note stops after four plays.
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						});
					});
				});
			} else if (3.0 == (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// A type 3 note plays pitch1 twice: now, and once more from a single
				// queueServerWork(6) callback 6 ticks later.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
					}
				}
				ChemistcatsArtsMod.queueServerWork(6, () -> {
					if (world instanceof Level _level1) {
						if (!_level1.m_5776_()) {
							_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12));
						} else {
							_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				});
				// This is the immediate note's particle. Unlike types 1 and 2, it is emitted after
				// the 6-tick callback has been queued rather than directly after its sound.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			}
			// Slot 2 is queued 12 ticks after slot 1 starts, whichever noteType1 case matched. A
			// slot whose noteType is not exactly 1.0, 2.0 or 3.0 is therefore silent but does not
			// stop the later slots.
			ChemistcatsArtsMod.queueServerWork(12, () -> {
				// noteType2 and pitch2 are read when this callback runs, 12 ticks after the use,
				// so any change to the stack's tag made in between is what gets played.
				if (1.0 == (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					if (world instanceof Level _level1) {
						if (!_level1.m_5776_()) {
							_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
						} else {
							_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				} else if (2.0 == (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					if (world instanceof Level _level1) {
						if (!_level1.m_5776_()) {
							_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
						} else {
							_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					// This is the same four-play pattern as in slot 1, shifted by the slot's
					// 12-tick offset: sounds fall at ticks 12, 15, 18 and 21 after the use.
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							// The fourth play of slot 2 falls at tick 21, before slot 3 starts at
							// 24. Because the longest in-slot pattern ends 9 ticks in, notes from
							// neighbouring slots never overlap.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level4) {
									if (!_level4.m_5776_()) {
										_level4.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
									} else {
										_level4.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
						});
					});
				} else if (3.0 == (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					if (world instanceof Level _level1) {
						if (!_level1.m_5776_()) {
							_level1.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
						} else {
							_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
						}
					}
					// The second play of a type 3 note in slot 2 falls at tick 18 after the use
					// (12 + 6).
					ChemistcatsArtsMod.queueServerWork(6, () -> {
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12));
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				}
				// Slot 3 is nested inside slot 2's callback, so the 12-tick delays add up in the
				// same way as the 3-tick ones, and slot 3 starts 24 ticks after the use.
				ChemistcatsArtsMod.queueServerWork(12, () -> {
					// Slot 3 reads noteType3 and pitch3 with the same three cases and the same
					// pitch formula; for example, pitch3 = 5 gives 2^(5/12), about 1.335.
					if (1.0 == (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					} else if (2.0 == (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// A type 2 note in slot 3 sounds at ticks 24, 27, 30 and 33 after the use.
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level4) {
									if (!_level4.m_5776_()) {
										_level4.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
									} else {
										_level4.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								ChemistcatsArtsMod.queueServerWork(3, () -> {
									if (world instanceof Level _level5) {
										if (!_level5.m_5776_()) {
											_level5.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
													(float) Math.pow(2, (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
										} else {
											_level5.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
													(float) Math.pow(2, (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								});
							});
						});
					} else if (3.0 == (entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
							}
						}
						// The second play of a type 3 note in slot 3 falls at tick 30 (24 + 6).
						ChemistcatsArtsMod.queueServerWork(6, () -> {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						});
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					}
					// Slot 4 starts 36 ticks after the use and is the last one. Nothing is queued
					// after it, so a melody never has more than four slots.
					ChemistcatsArtsMod.queueServerWork(12, () -> {
						// Slot 4 reads noteType4 and pitch4 in the same way as the other slots;
						// for example, pitch4 = -5 gives 2^(-5/12), about 0.749.
						if (1.0 == (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						} else if (2.0 == (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							// The three delayed plays of a type 2 note in slot 4 fall at ticks 39,
							// 42 and 45. The one at 45 is the latest sound the paper branch can
							// produce, and it comes before the 48-tick cooldown set for ordinary
							// paper ends.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level4) {
									if (!_level4.m_5776_()) {
										_level4.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
									} else {
										_level4.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								ChemistcatsArtsMod.queueServerWork(3, () -> {
									if (world instanceof Level _level5) {
										if (!_level5.m_5776_()) {
											_level5.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
													(float) Math.pow(2, (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
										} else {
											_level5.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
													(float) Math.pow(2, (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12), false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									ChemistcatsArtsMod.queueServerWork(3, () -> {
										if (world instanceof Level _level6) {
											if (!_level6.m_5776_()) {
												_level6.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
											} else {
												_level6.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12),
														false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									});
								});
							});
						} else if (3.0 == (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							if (world instanceof Level _level3) {
								if (!_level3.m_5776_()) {
									_level3.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
								} else {
									_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12), false);
								}
							}
							// The second play of a type 3 note in slot 4 falls at tick 42 (36 +
							// 6).
							ChemistcatsArtsMod.queueServerWork(6, () -> {
								if (world instanceof Level _level4) {
									if (!_level4.m_5776_()) {
										_level4.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12));
									} else {
										_level4.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
							// As in the other slots, the immediate particle for a type 3 note is
							// emitted only after its 6-tick callback has been queued.
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						}
					});
				});
			});
		} else if (ChemistcatsArtsModItems.MELODY_BOOK.get() == (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			// Set before ReadNotesFromBookLuteProcedure runs, so that call sees playingNote as 1
			// on the book in the m_21206_ hand.
			(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 1);
			{
				// ReadNotesFromBookLuteProcedure receives the same arguments as this method. The
				// cooldown below is computed after it returns, from the maxNote and BPM values in
				// the m_21206_ stack's tag at that moment, so any change it makes to them is used.
				ReadNotesFromBookLuteProcedure.execute(world, x, y, z, entity, itemstack);

				// The cooldown in ticks is 20 * maxNote / (BPM / 60), cast to int. For example,
				// maxNote 8 at BPM 120 gives 20 * 8 / 2 = 80, and maxNote 6 at BPM 90 gives 120 /
				// 1.5 = 80. With BPM 0, the double division gives infinity, which casts to
				// Integer.MAX_VALUE, when maxNote is positive, or NaN, which casts to 0, when
				// maxNote is 0.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(),
							(int) (20 * ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("maxNote")) / ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("BPM") / 60)));
			}
		} else {
			// This fallback strum runs for any other m_21206_ item, including the empty stack. Its
			// sound is placed at the given x, y, z, not at the entity's coordinates as in the
			// paper branch.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Pitch is 1 - m_146909_/45 as a float, with no clamping. For example, 0 gives
					// 1.0, -45 gives 2.0, 45 gives 0.0 and 90 gives -1.0; values below -45 push
					// the pitch above 2, and values above 45 push it below 0.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
							-1 * (entity.m_146909_() / 45) + 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1,
							-1 * (entity.m_146909_() / 45) + 1, false);
				}
			}
			// This particle is emitted on every pass through this branch, whatever the type of
			// world, using the same particle and speed as the paper notes.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			// The 5-tick cooldown applies to Player entities only; no cooldown is set for any
			// other entity.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 5);
		}

	}
}
