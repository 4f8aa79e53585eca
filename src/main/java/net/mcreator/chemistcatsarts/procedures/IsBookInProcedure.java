/*
 * Reports whether slot 1 of the slot Map supplied by the player's f_36096_ holds MELODY_BOOK,
 * comparing only the item so stack size is ignored. A null entity gives false, and a non-Player
 * entity is checked against ItemStack.f_41583_.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IsBookInProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slt)
				? ((Slot) _slt.get(1)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == ChemistcatsArtsModItems.MELODY_BOOK.get());
	}
}
