/*
 * Advances a pitch value stored as "pitch4" on the sheet in slot 2 of the player's open menu, and
 * turns plain paper in that slot into note paper when ink sits in slot 0. ElementChangeProcedure
 * runs first. A bottle of ink in slot 0 either converts paper to note paper at the same count, or,
 * if slot 2 already holds note paper or arcane note paper, raises "pitch4" by one and wraps from
 * 12 or above to -12, spending one ink only on the wrap. A bottle of arcane ink with paper in slot
 * 2 makes arcane note paper instead and spends one arcane ink. Slot writes and shrinks are
 * followed by m_38946_ on the player's menu.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PitchChange4Procedure {
	public static void execute(Entity entity) {
		// A null entity does nothing at all, not even ElementChangeProcedure.
		if (entity == null)
			return;
		// Runs before any check here, so whatever it does to the slots is already in place when
		// slots 0 and 2 are read below.
		ElementChangeProcedure.execute(entity);
		// Every slot lookup repeats one pattern: a player whose menu field is a Supplier yielding
		// a Map gives the stack of the numbered Slot, and anything else gives ItemStack.f_41583_;
		// slot 0 holds the ink and slot 2 the sheet.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == ChemistcatsArtsModItems.BOTTLE_OF_INK.get()) {
			// Taken when slot 2 holds neither kind of note paper; only plain paper is changed
			// here, and any other item in slot 2 is left alone with no ink used.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
					&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() != ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()
					&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
							&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() != ChemistcatsArtsModItems.NOTE_PAPER.get()) {
				// plain paper in the output slot becomes note paper of the same count
				if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
						&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42516_
						&& entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					// The count is read from the current slot 2 stack before the slot is replaced,
					// so 5 paper becomes 5 note paper; this conversion uses no ink.
					ItemStack _setstack = new ItemStack(ChemistcatsArtsModItems.NOTE_PAPER.get()).m_41777_();
					_setstack.m_41764_(new Object() {
						public int getAmount(int _sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(_sltid)).m_7993_();
									if (stack != null) {
										return stack.m_41613_();
									}
								}
							}
							// Only reached when the slot's stack is null, since the outer check
							// already guarantees a player with a slot map.
							return 0;
						}
					}.getAmount(2));
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (12.0 <= (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
					&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
							.m_41784_().m_128459_("pitch4")) {
				// wrap back to the lowest pitch and use up one ink
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
						&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41784_().m_128347_("pitch4", -12.0);
				// Example: a pitch4 of 11 steps to 12 on one call with no ink used; the next call
				// finds 12, sets -12 and removes one ink from slot 0.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			} else {
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
						&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41784_().m_128347_("pitch4",
										1.0 + (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
												&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
														.m_41784_().m_128459_("pitch4"));
			}
		}
		// Independent of the ink branch above; slot 0 cannot hold both kinds of ink at once, so at
		// most one of the two blocks changes the slots in a call.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get()
				&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
						&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42516_) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots) {
				// Same count copy as the ink branch, so 3 paper becomes 3 arcane note paper.
				ItemStack _setstack = new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()).m_41777_();
				_setstack.m_41764_(new Object() {
					public int getAmount(int _sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(_sltid)).m_7993_();
								if (stack != null) {
									return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(2));
				((Slot) _slots.get(2)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			// Unlike the ink branch, one arcane ink is spent on every conversion, after slot 2 has
			// been replaced.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
