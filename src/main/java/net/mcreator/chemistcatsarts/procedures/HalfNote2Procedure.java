/*
 * Checks whether "noteType2" on the slot 2 item, taken from the slot Map supplied by the player's
 * f_36096_, is exactly 2; a null entity yields false.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HalfNote2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return 2 == ((((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("noteType2"));
	}
}
