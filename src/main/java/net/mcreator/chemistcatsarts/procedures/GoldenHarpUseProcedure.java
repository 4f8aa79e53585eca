/*
 * Turns the tags on a note-paper stack read from the using entity into a timed harp melody of up
 * to four slots, then may wear the harp stack. Slot 1 runs at once. Each later slot is queued
 * through ChemistcatsArtsMod.queueServerWork with a delay of 12 after the one before, so slots
 * start at 0, 12, 24 and 36. In each slot, the noteType tag picks one of three patterns: one note
 * that may also place a NOTEBLOCK ahead of the entity, four notes 3 apart, or two notes 6 apart.
 * Queued lambdas re-read the entity and its stack when they run.
 */
package net.mcreator.chemistcatsarts.procedures;

import net.mcreator.chemistcatsarts.ChemistcatsArtsMod;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModBlocks;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point; it keeps no fields, so everything a queued lambda
 * needs reaches it through the captured parameters world, x, y, z, entity and itemstack.
 */
public class GoldenHarpUseProcedure {
	/**
	 * x, y and z are fixed at call time: they anchor every particle and the base of each block
	 * placement. entity is read again whenever a queued step runs, both for the paper stack and
	 * for the sound position. itemstack is the harp being used; it supplies the item for the
	 * cooldown on a player and is the stack worn at the end.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity returns here before anything else, which also skips the wear step at the
		// bottom, so nothing at all happens to itemstack in that case.
		if (entity == null)
			return;
		// The melody (note types and pitches 1-4) is read from the note paper held in the off hand
		if (ChemistcatsArtsModItems.NOTE_PAPER.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()
				|| ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			// The cooldown only applies when the entity is a Player, and it is keyed by the harp's
			// item with the value 60, not by the paper; a non-player living entity holding paper
			// still plays the melody with no cooldown.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), 60);
			// Slot 1 dispatches on noteType1, a double tag compared against the int literals 1, 2
			// and 3. Any other value, such as 0 or 4, makes this slot silent with no particle, but
			// the slot-2 work below is still queued, so later slots can play even when this one
			// does not.
			if (1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// The target block sits one unit along the horizontal components f_82479_ and
				// f_82481_ of the entity's m_20154_ vector, raised by pitch1 / 5. For example,
				// with x=100, y=64, z=-20, a vector of (0.8, _, 0.6) and pitch1=10, the position
				// is built from (100.8, 66, -19.4). The placement below happens only when m_46859_
				// returns true for that spot.
				if (world.m_46859_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 1, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 5, z + entity.m_20154_().f_82481_ * 1))) {
					// This recomputes the same position expression as the test above; if the
					// offset formula is changed, both copies must be changed together or the block
					// lands somewhere other than the spot that was tested. The default state of
					// NOTEBLOCK is set with flag 3.
					world.m_7731_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 1, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 5, z + entity.m_20154_().f_82481_ * 1),
							ChemistcatsArtsModBlocks.NOTEBLOCK.get().m_49966_(), 3);
				}
				// Sound is only issued when world is a Level. Both arms of the m_5776_ test pass
				// the same harp event from ForgeRegistries.SOUND_EVENTS, NEUTRAL source, volume 1
				// and pitch. They differ in form only: one takes a null first argument and a
				// BlockPos, the other raw coordinates and a trailing false.
				if (world instanceof Level _origin) {
					if (!_origin.m_5776_()) {
						// Pitch is 2 raised to pitch1 / 12, so every 12 steps doubles it. Worked
						// values: pitch1=0 gives 1.0, 6 gives about 1.414, 12 gives 2.0, -12 gives
						// 0.5. The sound is placed at the entity's current coordinates, not at x,
						// y, z.
						_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
					} else {
						// Same event, volume and pitch as the other arm, but given as plain
						// doubles from the entity rather than a block position.
						_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
					}
				}
				// One particle of type f_123758_ at the call's x, y, z with the values 0, 0.2, 0.
				// This same call ends every note in the method, so counting these calls counts the
				// notes.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			} else if (2 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// Type 2 plays four notes at pitch1. The first sounds now, and three more are
				// chained through nested queueServerWork calls of 3, giving offsets 0, 3, 6 and 9
				// from the start of the slot. This pattern never places a block.
				if (world instanceof Level _origin) {
					if (!_origin.m_5776_()) {
						_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
					} else {
						_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
					}
				}
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				// Each nested queue call is made only when its parent lambda runs, so the delays
				// add up rather than all counting from the start: 3, then 3 + 3 = 6, then 9.
				// Flattening these into sibling calls with delay 3 would collapse all three notes
				// onto one moment.
				ChemistcatsArtsMod.queueServerWork(3, () -> {
					// Inside the lambda, the entity's stack and its pitch1 tag are read fresh when
					// the work runs. If the paper is swapped or edited during the melody, the
					// remaining notes follow the new tags, and a non-living entity reads
					// ItemStack.f_41583_ instead.
					if (world instanceof Level _origin) {
						if (!_origin.m_5776_()) {
							_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
						} else {
							_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
						}
					}
					// x, y and z were captured from the original call, so this particle appears
					// where the use happened, even if the entity has moved since; the sound above
					// follows the entity instead.
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _origin) {
							if (!_origin.m_5776_()) {
								_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
							} else {
								_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
							}
						}
						// Third note of the type-2 pattern, at offset 6; it schedules the fourth
						// note before returning.
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
								}
							}
							// Fourth and last note of slot 1 type 2, at offset 9, which is still
							// before slot 2 starts at 12, so the two slots do not overlap.
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						});
					});
				});
			} else if (3 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				// Type 3 plays two notes at pitch1, 6 apart: this sound now and one more from the
				// queued lambda, with no block placement.
				if (world instanceof Level _origin) {
					if (!_origin.m_5776_()) {
						_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
					} else {
						_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
					}
				}
				// A single delay of 6 gives the second note. Unlike type 2 there is no nesting, so
				// its offset is just 6.
				ChemistcatsArtsMod.queueServerWork(6, () -> {
					if (world instanceof Level _origin) {
						if (!_origin.m_5776_()) {
							_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)));
						} else {
							_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1") / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				});
				// The first note's particle is emitted after the second note is queued. The order
				// has no visible effect because the queued lambda only runs later; the result is
				// one particle at offset 0 and one at 6.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			}
			// Slot 2 is queued 12 after the call whatever slot 1 did, including when noteType1
			// matched nothing or the paper had no tags. All later slots hang off this lambda, so
			// removing it silences slots 2 to 4.
			ChemistcatsArtsMod.queueServerWork(12, () -> {
				// Slot 2 repeats slot 1's three-way dispatch, but on noteType2 and pitch2, both
				// read at the time this lambda runs.
				if (1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					// The multiplier 2 puts the slot-2 block two units ahead. The look vector is
					// read now, at 12 after the call, so a player who turned meanwhile gets the
					// block in the new direction, still measured from the original x, z.
					if (world.m_46859_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 2, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 5, z + entity.m_20154_().f_82481_ * 2))) {
						// Must stay identical to the position tested above, as in slot 1.
						world.m_7731_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 2, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 5, z + entity.m_20154_().f_82481_ * 2),
								ChemistcatsArtsModBlocks.NOTEBLOCK.get().m_49966_(), 3);
					}
					if (world instanceof Level _origin) {
						if (!_origin.m_5776_()) {
							_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
						} else {
							_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
						}
					}
					// Closes the type-1 note of slot 2; only type 1 can place a block.
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				} else if (2 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					// The (float) 1 here is the same volume 1.0 as the plain 1 used elsewhere; the
					// cast changes nothing.
					if (world instanceof Level _origin) {
						if (!_origin.m_5776_()) {
							_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
						} else {
							_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1,
									(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					// Second type-2 note of slot 2, at 12 + 3 = 15 from the call.
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _origin) {
							if (!_origin.m_5776_()) {
								_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
							} else {
								_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// Third note at 18; the nested structure again makes the delays add up.
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							// Fourth note at 21, still before slot 3 begins at 24.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _origin) {
									if (!_origin.m_5776_()) {
										_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
									} else {
										_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
						});
					});
				} else if (3 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2")) {
					// Type 3 in slot 2: notes at 12 and 18 from the call, both at pitch2.
					if (world instanceof Level _origin) {
						if (!_origin.m_5776_()) {
							_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
						} else {
							_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
						}
					}
					// Delay 6 from the moment slot 2 runs, so 18 in total.
					ChemistcatsArtsMod.queueServerWork(6, () -> {
						if (world instanceof Level _origin) {
							if (!_origin.m_5776_()) {
								_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)));
							} else {
								_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2") / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
					// Particle for the first type-3 note of slot 2, emitted immediately after
					// queuing the second.
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				}
				// Slot 3 is queued from inside slot 2's lambda with another 12, so it starts 24
				// after the call. It depends on slot 2 having run.
				ChemistcatsArtsMod.queueServerWork(12, () -> {
					// Dispatch on noteType3 and pitch3, with the same three patterns and the same
					// fall-through to the next slot for unknown values.
					if (1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						// Multiplier 3 puts this block three units ahead. Example: with a look
						// component of 0.5 on the x axis and x=100, the x coordinate is 101.5;
						// with pitch3=5, y is raised by 1.
						if (world.m_46859_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 3, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 5, z + entity.m_20154_().f_82481_ * 3))) {
							// Same expression as the test above; keep the two in step.
							world.m_7731_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 3, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 5, z + entity.m_20154_().f_82481_ * 3),
									ChemistcatsArtsModBlocks.NOTEBLOCK.get().m_49966_(), 3);
						}
						if (world instanceof Level _origin) {
							if (!_origin.m_5776_()) {
								_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
							} else {
								_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
							}
						}
						// Single particle for the type-1 note of slot 3.
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					} else if (2 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						if (world instanceof Level _origin) {
							if (!_origin.m_5776_()) {
								_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
							} else {
								_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1,
										(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						// Type 2 in slot 3: notes at 24, 27, 30 and 33 from the call.
						ChemistcatsArtsMod.queueServerWork(3, () -> {
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							// Note at 30, scheduling the last one at 33.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _origin) {
									if (!_origin.m_5776_()) {
										_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
									} else {
										_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								// Last type-2 note of slot 3, at 33, before slot 4 at 36.
								ChemistcatsArtsMod.queueServerWork(3, () -> {
									if (world instanceof Level _origin) {
										if (!_origin.m_5776_()) {
											_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
										} else {
											_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
													(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								});
							});
						});
					} else if (3 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
						// Type 3 in slot 3: notes at 24 and 30.
						if (world instanceof Level _origin) {
							if (!_origin.m_5776_()) {
								_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
							} else {
								_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
							}
						}
						// Second type-3 note of slot 3 at 24 + 6 = 30.
						ChemistcatsArtsMod.queueServerWork(6, () -> {
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3") / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						});
						// Particle for the first type-3 note of slot 3.
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					}
					// Slot 4, the last, is queued 12 after slot 3, so it starts 36 after the call.
					// No further slot is scheduled, so the tags noteType4 and pitch4 are the last
					// ones read.
					ChemistcatsArtsMod.queueServerWork(12, () -> {
						// Dispatch on noteType4 and pitch4, read when this lambda runs.
						if (1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							// Multiplier 4 puts the block four units ahead. Example: with a look
							// component of 0.8 on the x axis and x=100, x becomes 103.2; with
							// pitch4=-5, y drops by 1.
							if (world.m_46859_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 4, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 5, z + entity.m_20154_().f_82481_ * 4))) {
								// Same expression as the test above, so the tested and placed
								// positions match.
								world.m_7731_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 4, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 5, z + entity.m_20154_().f_82481_ * 4),
										ChemistcatsArtsModBlocks.NOTEBLOCK.get().m_49966_(), 3);
							}
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
								}
							}
							// Particle for the single type-1 note of slot 4.
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						} else if (2 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							// Type 2 in slot 4: notes at 36, 39, 42 and 45, so the longest melody
							// ends at 45 from the call.
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
								}
							}
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							// Second note at 39.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _origin) {
									if (!_origin.m_5776_()) {
										_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
									} else {
										_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								// Third note at 42.
								ChemistcatsArtsMod.queueServerWork(3, () -> {
									if (world instanceof Level _origin) {
										if (!_origin.m_5776_()) {
											_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
										} else {
											_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
													(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
										}
									}
									world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									// Fourth note at 45, the latest moment any work from this
									// method runs.
									ChemistcatsArtsMod.queueServerWork(3, () -> {
										if (world instanceof Level _origin) {
											if (!_origin.m_5776_()) {
												_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
											} else {
												_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									});
								});
							});
						} else if (3 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4")) {
							// Type 3 in slot 4: notes at 36 and 42.
							if (world instanceof Level _origin) {
								if (!_origin.m_5776_()) {
									_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
								} else {
									_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
											(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
								}
							}
							// Delay 6 gives the final type-3 note at 42.
							ChemistcatsArtsMod.queueServerWork(6, () -> {
								if (world instanceof Level _origin) {
									if (!_origin.m_5776_()) {
										_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1, (float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)));
									} else {
										_origin.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4") / 12)), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
							// Particle for the first type-3 note of slot 4, emitted after queuing
							// the second.
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						}
					});
				});
			});
		}
		// This wear step sits outside the paper check, so it runs on every call with a non-null
		// entity, even when no paper is held and no note plays. It runs right away rather than
		// after the melody. It calls m_220157_ with amount 1 and a fresh RandomSource, and only
		// when that returns true are m_41774_(1) and then m_41721_(0) applied to the harp stack.
		if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
			itemstack.m_41774_(1);
			itemstack.m_41721_(0);
		}
	}
}
