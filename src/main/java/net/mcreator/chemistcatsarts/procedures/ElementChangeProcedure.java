/*
 * Tags the item in slot 2 with an element number chosen by which ink sits in slot 0: FROZEN_INK
 * gives 1, OCEANIC_INL 2, FIREY_INK 3 and EARTHEN_INK 4. Slots come from a Map supplied by the
 * player's f_36096_, and each lookup falls back to ItemStack.f_41583_ when the entity is not a
 * Player or that Map is absent. On a match, m_6201_(1) is called on slot 0, then m_38946_ on
 * f_36096_, then the number is written under "element" with m_128347_, where ElementGetProcedure
 * reads it back.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ElementChangeProcedure {
	// Consumes one ink from slot 0 and stores its element on the item in slot 2
	public static void execute(Entity entity) {
		// A null entity returns before any slot is read or changed.
		if (entity == null)
			return;
		// The four checks are separate ifs, not an else-if chain, and each one re-reads slot 0, so
		// a later check sees the slot as an earlier branch left it; for example, FROZEN_INK in
		// slot 0 leads to 1 being written on the slot 2 item.
		if ((ChemistcatsArtsModItems.FROZEN_INK
				.get() == (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier supplier
						&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
								.m_41720_())) {
			// Only this guarded block touches slot 0; the write to slot 2 below runs whether or
			// not this guard passed.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				// m_38946_ is called on the same f_36096_ object right after the slot change and
				// before slot 2 is written.
				_player.f_36096_.m_38946_();
			}
			(((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
							.m_128347_("element", 1);
		}
		// OCEANIC_INL gives 2; this check still runs after the frozen branch and tests whatever
		// slot 0 holds by then.
		if ((ChemistcatsArtsModItems.OCEANIC_INL
				.get() == (((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier supplier
						&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
								.m_41720_())) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			(((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
							.m_128347_("element", 2);
		}
		// FIREY_INK gives 3.
		if ((ChemistcatsArtsModItems.FIREY_INK
				.get() == (((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier supplier
						&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
								.m_41720_())) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			(((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
							.m_128347_("element", 3);
		}
		// EARTHEN_INK gives 4; for example, slot 0 holding 5 earthen ink has m_6201_(1) called on
		// it, and 4 is written under "element" on the slot 2 item.
		if ((ChemistcatsArtsModItems.EARTHEN_INK
				.get() == (((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier supplier
						&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
								.m_41720_())) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			(((entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
							.m_128347_("element", 4);
		}
	}
}
