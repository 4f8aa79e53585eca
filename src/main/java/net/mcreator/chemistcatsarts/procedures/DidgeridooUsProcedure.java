/*
 * Turns one use into sounds, particles and a cooldown, and picks one of three paths by comparing
 * the m_21206_ item with NOTE_PAPER, ARCANE_NOTE_PAPER and MELODY_BOOK. The book path stores a
 * start index and hands the rest to ReadNoteFromBookProcedure. Both paper paths first run
 * ElementMelodyProcedure and then play four slots, each shaped by a noteTypeN tag and pitched by a
 * pitchN tag. The slots are timed with nested ChemistcatsArtsMod.queueServerWork calls, where each
 * slot queues the next one from inside its own callback. Between callbacks, the only shared state
 * is the captured world, entity and x, y, z, along with the tags each callback reads again when it
 * runs. On every note path, sound goes through m_5594_ or m_7785_ depending on m_5776_, and
 * particles go through world.m_7106_.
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
 * Plays a didgeridoo note, a phrase of up to four notes, or hands off to the melody book,
 * depending on which item is in the stack read through m_21206_. When the entity is not a
 * LivingEntity, ItemStack.f_41583_ is used instead. The tags it reads and writes belong to that
 * stack, while every m_41524_ call is keyed on the item of itemstack.
 */
public class DidgeridooUsProcedure {
	/**
	 * Entry point for one use, with nothing returned. x, y, z place the plain note's sound and
	 * every particle. In the paper phrase, sounds are placed from the entity's own m_20185_,
	 * m_20186_ and m_20189_ values. itemstack is used only as the key for m_41524_ and is passed
	 * on unchanged to the three helper procedures.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity leaves before any tag is read or written, so no sound, particle, helper
		// call or cooldown happens. Every branch below dereferences entity, and the queued
		// callbacks do too.
		if (entity == null)
			return;
		// Neither paper kind is held, so this is the plain-note or melody-book path. The else
		// branch covers both paper kinds, and they are told apart only later, at the arcane check.
		// Each comparison reads m_21206_ again rather than caching it.
		if ((ChemistcatsArtsModItems.NOTE_PAPER.get() != (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_()))
				&& (ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get() != (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21206_() : ItemStack.f_41583_)).m_41720_()))) {
			// Only MELODY_BOOK reaches the book path. Any other item in m_21206_ falls through to
			// the single plain note below.
			if (ChemistcatsArtsModItems.MELODY_BOOK.get() == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_())) {
				// playingNote is stored on the m_21206_ book's tag before ReadNoteFromBookProcedure
				// runs, so the song starts from note 1 when that call reads it.
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 1);
				// Runs after playingNote has been written and before maxNote and BPM are read for
				// the cooldown. Any values the call leaves on the tag are therefore the ones the
				// cooldown uses.
				ReadNoteFromBookProcedure.execute(world, x, y, z, entity, itemstack);
				// The cooldown is maxNote divided by beats per second (BPM / 60), times 20,
				// truncated by the int cast. Example: maxNote 8 at BPM 120 gives 8 * 20 / 2 = 80,
				// and maxNote 5 at BPM 90 gives 100 / 1.5 = 66.67, which becomes 66. All the
				// arithmetic is in double. A BPM of 0 therefore yields infinity, or NaN when
				// maxNote is also 0, before the cast, instead of an exception.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack.m_41720_()), (int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("maxNote") * 20
						/ (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("BPM") / 60)));
			} else {
				// When world is not a Level, the sound is skipped but the particle below still
				// spawns and the cooldown is still set, because both sit outside this check.
				if (world instanceof Level _level) {
					// The branch on m_5776_ decides which of the two sound calls runs. Exactly one
					// of them runs for each note, so the note sounds once per use.
					if (!_level.m_5776_()) {
						// The pitch comes from entity.m_146909_() as 1 - value / 45, using float
						// division. A value of -45 gives 2, 0 gives 1, 45 gives 0 and 90 gives -1,
						// so the result falls as the value rises. Volume is fixed at 1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1, -1 * (entity.m_146909_() / 45) + 1);
					} else {
						// Same sound, volume and pitch formula as the other branch, but passed
						// through m_7785_ with a trailing false. It uses the x, y, z arguments
						// rather than the entity's coordinates.
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1, -1 * (entity.m_146909_() / 45) + 1, false);
					}
				}
				// One particle at the use position with the (0, 0.2, 0) arguments. Every other
				// particle in this method uses the same arguments.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				// The plain note has the shortest fixed cooldown here, 5, keyed on itemstack's
				// item. Non-Player entities get no cooldown on any path.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack.m_41720_()), 5);
			}
		} else {
			// Runs for both NOTE_PAPER and ARCANE_NOTE_PAPER, and does so before the arcane check
			// and before any noteType or pitch tag is read below.
			ElementMelodyProcedure.execute(world, x, y, z, entity, itemstack);
			// Only ARCANE_NOTE_PAPER also calls EnchantedMelodyProcedure, and in that case this
			// method sets no cooldown itself. NOTE_PAPER instead gets the fixed value below.
			if (ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get() == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_())) {
				EnchantedMelodyProcedure.execute(world, x, y, z, entity, itemstack);
			} else {
				// The value 48 equals four slots times the 12 delay between slot starts. That is 4
				// * 12 = 48, the span from the first slot's start to the end of the last slot's
				// spacing.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack.m_41720_()), 48);
			}
			// Slot 1 plays immediately. noteType1 set to 1 gives one sound and one particle. A
			// noteType1 value other than 1, 2 or 3 plays nothing for this slot, but the chain to
			// slots 2 to 4 is still queued below.
			if (1 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType1"))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Pitch is 2 raised to pitch1 / 12, so pitch1 counts semitones. 0 gives
						// 1.0, 12 gives 2.0, -12 gives 0.5 and 7 gives about 1.498. The double
						// result is cast to float for the call.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
					} else {
						// Mirrors the previous sound call through m_7785_, with the same
						// entity-based position and pitch1 formula.
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
					}
				}
				// The particle uses the captured x, y, z, while the sound above uses the entity's
				// coordinates. The two can differ when x, y, z were not taken from the entity.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			} else if (2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType1"))) {
				// noteType1 set to 2 gives four quick repeats of the same pitch. The first plays
				// now, and three more follow through nested delays of 3, so they fall at offsets
				// 0, 3, 6 and 9 within the slot.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
					}
				}
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				{
					// The callback reads m_21206_ and pitch1 again when it runs. If the held item
					// or its tag changes within the 3 delay, the repeat plays the new value, or
					// f_41583_'s tag if the entity is no longer a LivingEntity.
					ChemistcatsArtsMod.queueServerWork(3, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						{
							// Third repeat, queued from inside the second, so its delay counts
							// from when the second ran. That puts it at offset 6 from slot 1's
							// start.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								{
									// Fourth and last repeat at offset 9. It is the innermost
									// callback for slot 1, and it queues nothing further.
									ChemistcatsArtsMod.queueServerWork(3, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
											}
										}
										// Each repeat spawns its own particle, so type 2 produces
										// four particles in total, all at the captured x, y, z.
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									});
								}
							});
						}
					});
				}
			} else if (3 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType1"))) {
				// noteType1 set to 3 gives two sounds of the same pitch, 6 apart. This branch
				// places its first particle after scheduling the second sound, and the scheduled
				// callback spawns the second particle.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
					}
				}
				{
					// The single delay of 6 replaces type 2's two steps of 3. The second sound
					// lands where type 2's third repeat would.
					ChemistcatsArtsMod.queueServerWork(6, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch1")) / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
				}
				// Particle for the immediate sound of type 3. It is placed after the queue call,
				// but it still spawns during this invocation, before the delayed one.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			}
			{
				// Slot 2 is queued with delay 12, outside the noteType1 if-chain, so it runs
				// whatever noteType1 held. Slot 3 is queued from inside this callback, and slot 4
				// from inside slot 3's, so the slots start at 0, 12, 24 and 36.
				ChemistcatsArtsMod.queueServerWork(12, () -> {
					// Slot 2 follows slot 1's rules but reads noteType2 and pitch2. Both are read
					// when this callback runs, not when execute was called.
					if (1 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType2"))) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Uses the same 2^(pitch / 12) formula with pitch2. For example,
								// pitch2 of 5 gives about 1.335.
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					} else if (2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType2"))) {
						// Type 2 for slot 2, with repeats at offsets 0, 3, 6 and 9 after slot 2
						// starts, that is 12, 15, 18 and 21 from the first call.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
						{
							// Each nested repeat captures the same world, entity and coordinates
							// as slot 2's callback. Those came from the original call, since
							// lambdas capture the enclosing effectively final parameters.
							ChemistcatsArtsMod.queueServerWork(3, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								{
									// Third repeat of slot 2, at offset 6 within the slot.
									ChemistcatsArtsMod.queueServerWork(3, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12),
														false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
										{
											// Last repeat of slot 2, at offset 9. With a start gap
											// of 12, it ends 3 before slot 3 starts.
											ChemistcatsArtsMod.queueServerWork(3, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12), false);
													}
												}
												world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
											});
										}
									});
								}
							});
						}
					} else if (3 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType2"))) {
						// Type 3 for slot 2 gives two sounds, 6 apart, at 12 and 18 from the first
						// call.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12), false);
							}
						}
						{
							// The delayed second sound of type 3 re-reads pitch2, so it may differ
							// from the first if the tag changed in between.
							ChemistcatsArtsMod.queueServerWork(6, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch2")) / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							});
						}
						// Immediate particle for slot 2's type 3. It mirrors slot 1's ordering of
						// particle after scheduling.
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					}
					{
						// Slot 3 is queued 12 after slot 2's callback runs, whatever noteType2
						// held. This keeps the chain going even for slots that play nothing.
						ChemistcatsArtsMod.queueServerWork(12, () -> {
							// Slot 3 reads noteType3 and pitch3 when its callback runs. Types 1, 2
							// and 3 behave as in the earlier slots, and any other value stays
							// silent.
							if (1 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType3"))) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// Pitch3 follows the same semitone formula. For example,
										// pitch3 of -5 gives about 0.749.
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							} else if (2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType3"))) {
								// Type 2 for slot 3 gives four repeats at 24, 27, 30 and 33 from
								// the first call.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12), false);
									}
								}
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
								{
									// First delayed repeat of slot 3, three steps deep inside the
									// outer chain of callbacks.
									ChemistcatsArtsMod.queueServerWork(3, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12),
														false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
										{
											// Third repeat of slot 3, queued from within the
											// second.
											ChemistcatsArtsMod.queueServerWork(3, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12),
																false);
													}
												}
												world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
												{
													// Last repeat of slot 3, at 33 from the first call.
													// It queues nothing.
													ChemistcatsArtsMod.queueServerWork(3, () -> {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																		(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
															} else {
																_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																		(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12),
																		false);
															}
														}
														world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
													});
												}
											});
										}
									});
								}
							} else if (3 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType3"))) {
								// Type 3 for slot 3 gives two sounds, at 24 and 30 from the first
								// call.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
												(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12), false);
									}
								}
								{
									// The delayed half of slot 3's type 3 pair, with its own
									// particle inside the callback.
									ChemistcatsArtsMod.queueServerWork(6, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch3")) / 12), false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									});
								}
								// Immediate particle for slot 3's type 3.
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
							}
							{
								// The final slot is queued 12 after slot 3 starts, so it runs at
								// 36 from the first call. Nothing is queued after it, so the
								// phrase has at most four slots.
								ChemistcatsArtsMod.queueServerWork(12, () -> {
									// Slot 4 reads noteType4 and pitch4. A value outside 1 to 3
									// ends the phrase with no sound and no particle for this slot.
									if (1 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType4"))) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// Pitch4 uses the same formula as the other slots.
												// For example, pitch4 of 24 gives 4.0.
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12), false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									} else if (2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType4"))) {
										// Type 2 for slot 4 gives repeats at 36, 39, 42 and 45
										// from the first call. That is the latest any sound in
										// this method is scheduled.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12), false);
											}
										}
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
										{
											// First delayed repeat of slot 4. Like every callback
											// here, it re-reads m_21206_ and the tag.
											ChemistcatsArtsMod.queueServerWork(3, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12));
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12),
																false);
													}
												}
												world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
												{
													// Third repeat of slot 4, queued from within the
													// second.
													ChemistcatsArtsMod.queueServerWork(3, () -> {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																		(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12));
															} else {
																_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																		(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12),
																		false);
															}
														}
														world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
														{
															// Last repeat of slot 4, at 45 from the first call.
															// It is the deepest callback in the method, nested
															// inside slot 2, slot 3 and slot 4's earlier
															// repeats.
															ChemistcatsArtsMod.queueServerWork(3, () -> {
																if (world instanceof Level _level) {
																	if (!_level.m_5776_()) {
																		_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																				(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4"))
																						/ 12));
																	} else {
																		_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																				(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4"))
																						/ 12),
																				false);
																	}
																}
																// The final particle of a type 2 slot 4, spawned at
																// the captured x, y, z.
																world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
															});
														}
													});
												}
											});
										}
									} else if (3 == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("noteType4"))) {
										// Type 3 for slot 4 gives sounds at 36 and 42 from the
										// first call.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12));
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
														(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4")) / 12), false);
											}
										}
										{
											// The delayed second sound of slot 4's type 3 pair,
											// re-reading pitch4 when it runs.
											ChemistcatsArtsMod.queueServerWork(6, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4"))
																		/ 12));
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
																(float) Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("pitch4"))
																		/ 12),
																false);
													}
												}
												world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
											});
										}
										// Immediate particle for slot 4's type 3. It is the last
										// statement in the paper path's chain of callbacks.
										world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
									}
								});
							}
						});
					}
				});
			}
		}
	}
}
