// Stand-in for the host's BlockGetter (stubs/, not the game): reads the block at a position, null where there is none.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);
}
