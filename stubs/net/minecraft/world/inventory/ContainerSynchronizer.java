// Stand-in for the host's ContainerSynchronizer (stubs/, not the game): sends a server menu's slot to its client.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
	void m_142074_(AbstractContainerMenu menu, int slot, ItemStack stack);
}
