/*
 * Plays a melody stored in an item's tag data, one note per call, then schedules itself to play
 * the next note. Each call reads "playingNote" as the current index and looks up "noteType<index>"
 * to choose a rhythm (1, 2 or 3). It plays the didgeridoo note-block sound at the entity, with a
 * pitch from "pitch<index>", and spawns particles at x, y, z. After a delay scaled by "BPM", it
 * either increments "playingNote" and calls execute again or resets the index to 0. That tag is
 * the only state the chain of delayed calls shares, and every value comes from the stack given by
 * m_21206_ for a LivingEntity, or from ItemStack.f_41583_ for any other entity.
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

public class ReadNoteFromBookProcedure {
	/**
	 * Every tag read fetches the stack again through entity rather than holding a reference. So
	 * the delayed lambdas see whatever the tag holds when they run, not its value at this call.
	 * The itemstack parameter is only forwarded to the recursive call. A note type other than 1, 2
	 * or 3 plays nothing, but the advance below is still scheduled.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the chain here, because the advance at the bottom is never scheduled.
		if (entity == null)
			return;
		// The key is built from the current index formatted with no fraction digits, so a
		// playingNote of 3.0 reads "noteType3". Type 1 is a single note with one particle and no
		// repeats.
		if (1 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Pitch is 2 raised to pitch<index>/12, so each unit is one semitone: 0 gives
					// 1.0, 12 gives 2.0, -12 gives 0.5, and 7 gives about 1.498. Volume is 1 in
					// both branches; the m_5776_ test only decides which of the two calls plays
					// the sound.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
							(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_(
									"pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
									/ 12));
				} else {
					// Same sound, volume and pitch as the other branch, but it takes the entity's
					// coordinates directly rather than through a BlockPos.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
							(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_(
									"pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
									/ 12),
							false);
				}
			}
			// The particle goes at the passed x, y, z, which need not match the entity position
			// where the sound plays.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		} else if (2 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) {
			// Type 2 plays the same note four times: once now and three more times through nested
			// delays.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
							(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_(
									"pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
									/ 12));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
							(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_(
									"pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
									/ 12),
							false);
				}
			}
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			// The delay is 5 / (BPM / 60), truncated to an int; at BPM 120 it is 5 / 2 = 2.5,
			// passed as 2. Each repeat is queued from inside the previous repeat's lambda, so the
			// delays add up. At BPM 120 the repeats fall 2, 4 and 6 after this call, all before
			// the advance at 10 below.
			ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
												+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
												/ 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
												+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
												/ 12),
								false);
					}
				}
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				// Second repeat, queued only once the first has run, with its delay recomputed
				// from "BPM" at that moment.
				ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2,
											((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
													+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
													/ 12));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
									(float) Math.pow(2,
											((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
													+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
													/ 12),
									false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					// Third and last repeat. Its pitch key is rebuilt from playingNote when it
					// runs, so it still plays this note only if all repeats finish before the
					// advance increments the index.
					ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2,
												((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
														+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
														/ 12));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
										(float) Math.pow(2,
												((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
														+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
														/ 12),
										false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
				});
			});
		} else if (3 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")))) {
			// Type 3 plays the note now and once more after twice the type-2 spacing.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
							(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_(
									"pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
									/ 12));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
							(float) Math.pow(2, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_(
									"pitch" + new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
									/ 12),
							false);
				}
			}
			// The delay is 10 / (BPM / 60): at BPM 120 this is 5, half of the advance delay of 10.
			ChemistcatsArtsMod.queueServerWork((int) (10 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
												+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
												/ 12));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.didgeridoo")), SoundSource.NEUTRAL, 1,
								(float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch"
												+ new DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))
												/ 12),
								false);
					}
				}
				// Particle for the delayed second hit of a type-3 note.
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			});
			// Particle for the immediate hit. Unlike types 1 and 2, it is emitted after the repeat
			// has been queued, though it still comes from this call.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		}
		// After one beat-length, advance to the next note and replay, or reset once the last note is reached
		ChemistcatsArtsMod.queueServerWork((int) (20 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
			// The advance delay is 20 / (BPM / 60), so BPM 60 gives 20 and BPM 120 gives 10. The
			// reset test uses <=, so with maxNote 3 and playingNote starting at 0, notes 0, 1, 2
			// and 3 play. The advance after note 3 then writes 0 and ends the chain without
			// calling execute again. A playingNote already above maxNote also resets to 0.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote") <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
					.m_128459_("playingNote")) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 0);
			} else {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote",
						(1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")));
				// The recursion is how the melody continues: this call plays the incremented note
				// and schedules the next advance. So each call that passes the null check
				// schedules exactly one advance, and only one note's chain is pending at a time.
				execute(world, x, y, z, entity, itemstack);
			}
		});
	}
}
