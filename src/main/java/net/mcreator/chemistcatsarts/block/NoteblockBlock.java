/*
 * Defines a block whose sounds, fetched lazily from the sound registry, are all the harp
 * note-block sound, and whose one overridden query returns the fixed value 15.
 */
package net.mcreator.chemistcatsarts.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ForgeRegistries;

public class NoteblockBlock extends Block {
	public NoteblockBlock() {
		// Volume and pitch are 1.0, and all five suppliers name the same sound event. Each is a
		// lambda, so the registry lookup happens when a sound is needed, not when the block is
		// built.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(new ForgeSoundType(1.0f, 1.0f, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")),
				() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")),
				() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")), () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.harp")))).m_60913_(0.1f, 1f)
				.m_60956_(1.2f).m_60967_(1.2f));
	}

	@Override
	public int m_7753_(BlockState blockstate, BlockGetter reader, BlockPos pos) {
		// The state, reader and position are ignored, so every placed copy gives 15.
		return 15;
	}
}
