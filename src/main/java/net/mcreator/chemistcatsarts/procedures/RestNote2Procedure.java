/*
 * Returns true when noteType2 is 0 in the tag of the stack in the slot under key 2 of the map
 * supplied by the player's f_36096_. A null entity gives false; non-players use
 * ItemStack.f_41583_.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class RestNote2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (0 == (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType2"));
	}
}
