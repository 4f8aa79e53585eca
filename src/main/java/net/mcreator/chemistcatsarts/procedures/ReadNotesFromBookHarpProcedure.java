/*
 * Plays a stored melody one step at a time using the "block.note_block.harp" sound. Every value
 * comes from numeric entries in the tag of the stack that m_21206_ returns for a living entity.
 * Each call reads the current index "playingNote" and looks up "noteType<i>" to choose whether the
 * step sounds once, four times or twice. It takes the semitone offset from "pitch<i>". It then
 * queues a follow-up through queueServerWork that advances "playingNote" and calls execute again,
 * so one call starts a chain that runs until the index reaches "maxNote". The tag is read again on
 * every access rather than cached, so changes to it or to the held stack take effect in the middle
 * of a melody.
 */
package net.mcreator.chemistcatsarts.procedures;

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
 * Keeps no state of its own; a melody's progress lives only in the item tag, so two chains started
 * on the same entity share and both advance one "playingNote" counter.
 */
public class ReadNotesFromBookHarpProcedure {
	/**
	 * x, y, z only place the particles. Sounds use the entity's own coordinates, read when each
	 * sound fires, so delayed notes follow a moving entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Without an entity there is no stack to read, so nothing plays and no next step is
		// scheduled.
		if (entity == null)
			return;
		// Keys are built from the index by a DecimalFormat with no fraction digits, so 3.0 gives
		// "noteType3", and a fractional index rounds half-even, so 2.5 gives "noteType2". Type 1
		// sounds a single note for the step. Any other type besides 2 and 3, including a missing
		// key read as 0, plays nothing but the step still advances.
		if (1.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + (new java.text.DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))) {
			if (world instanceof Level _level) {
				// The server-side branch plays the sound to nearby players; the client-side branch
				// plays it only locally.
				if (!_level.m_5776_()) {
					// Pitch is 2^(offset/12), one semitone per unit: offset 0 gives 1.0, 12 gives
					// 2.0 (one octave up), -12 gives 0.5. The "#" pattern yields the same key
					// digits as "##" for a whole index, e.g. 12 gives "pitch12".
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
				} else {
					// The final false turns off distance delay for this locally played sound.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
							((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
				}
			}
			// Spawns one particle at the caller's coordinates with an upward speed of 0.2 and no
			// sideways motion.
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		} else if (2.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + (new java.text.DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))) {
			// Type 2 sounds four times within one step: once now and three more through a chain of
			// nested callbacks.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
							((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
				}
			}
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			// The sub-delay is a quarter of the step delay scheduled at the end of execute. At BPM
			// 120 it is 5/(120/60) = 2.5, truncated to 2, so the four notes fall at 0, 2, 4 and 6
			// within a step of 10. The index is only bumped by that later step callback, so in
			// this example all four notes use the same pitch.
			ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
					}
				}
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
				// Each nesting level waits one more sub-delay after the previous sub-note, so the
				// notes are spaced out instead of all firing together. BPM is read again at each
				// level.
				ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
											((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
						}
					}
					world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					// The innermost level plays the fourth and last sub-note of the step and
					// schedules nothing further.
					ChemistcatsArtsMod.queueServerWork((int) (5 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
												((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
							}
						}
						world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
					});
				});
			});
		} else if (3.0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType" + (new java.text.DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))))) {
			// Type 3 splits the step in two: one note now and one after half the step delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
							((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
				}
			}
			// At BPM 120 this delay is 10/2 = 5, half of the step delay of 10. The particle for
			// the first note is emitted after this callback is queued, not before it.
			ChemistcatsArtsMod.queueServerWork((int) (10 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
										((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), SoundSource.NEUTRAL, (float) 1, (float) Math.pow(2,
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch" + new java.text.DecimalFormat("#").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote"))) / 12)), false);
					}
				}
				world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
			});
			world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 0.2, 0);
		}
		// The step delay is 20/(BPM/60): BPM 60 gives 20 and BPM 120 gives 10. BPM is read as a
		// double, so BPM 0 or a missing key divides to infinity, and the int cast yields
		// Integer.MAX_VALUE. This callback is scheduled for every note type, so silent steps still
		// take a full step.
		ChemistcatsArtsMod.queueServerWork((int) (20 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BPM") / 60)), () -> {
			// Stops once the index reaches or passes "maxNote". With maxNote 3 and a start at 0,
			// indices 0, 1, 2 and 3 play, then the index resets to 0 so the next run starts from
			// the top, and no further call is made.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote") <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote", 0);
			} else {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("playingNote",
						(1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("playingNote")));
				// The index is incremented before this call, so the new execute reads the next
				// step's keys; the chain continues only from inside this callback.
				execute(world, x, y, z, entity, itemstack);
			}
		});
	}
}
