/*
 * Answers whether noteType2 on the slot 2 stack equals 3, the top of the cycle that the second
 * note control steps through before wrapping. A null entity, a non-player or an unset value gives
 * false.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class EighthNote2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return 3 == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("noteType2");
	}
}
