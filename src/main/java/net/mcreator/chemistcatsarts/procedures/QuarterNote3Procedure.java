/*
 * Reports whether the stack in slot 2 of the player's open menu holds a "noteType3" value of
 * exactly 1.0; a null entity gives false, as does any other value such as 0.5.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class QuarterNote3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return 1.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
						.m_128459_("noteType3"));
	}
}
