/*
 * Returns the number stored under "element" on the given stack's tag, as ElementChangeProcedure
 * writes it.
 */
package net.mcreator.chemistcatsarts.procedures;

import net.minecraft.world.item.ItemStack;

public class ElementGetProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("element");
	}
}
