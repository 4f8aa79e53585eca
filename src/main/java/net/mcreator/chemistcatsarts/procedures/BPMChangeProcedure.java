/*
 * Steps the BPM value in the tag of slot 1's stack in the player's f_36096_ container, and does so
 * only while slot 0 holds BOTTLE_OF_INK. Slots are reached by treating f_36096_ as a Supplier of a
 * Map from slot index to Slot.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BPMChangeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (ChemistcatsArtsModItems.BOTTLE_OF_INK.get() == (entity instanceof Player _plrSlotItem
				&& _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
			// Values below 180 gain 10. At 180 or more, BPM wraps to 20 and slot 0 gets
			// m_6201_(1). From 170, one call gives 180 and the next gives 20, so only the wrap
			// touches slot 0.
			if (180 <= (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41784_().m_128459_("BPM")) {
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("BPM", 20);
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			} else {
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("BPM", 10 + ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("BPM")));
			}
		}
	}
}
