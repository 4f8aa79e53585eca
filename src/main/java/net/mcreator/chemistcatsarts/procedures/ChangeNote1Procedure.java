/*
 * Acts on slot 2 of the player's f_36096_ container according to slot 0. With BOTTLE_OF_INK in
 * slot 0, an Items.f_42516_ stack in slot 2 becomes NOTE_PAPER without touching slot 0, while
 * NOTE_PAPER or ARCANE_NOTE_PAPER has its noteType1 tag stepped. With BOTTLE_OF_ARCANE_INK in slot
 * 0, an f_42516_ stack in slot 2 becomes ARCANE_NOTE_PAPER and slot 0 gets m_6201_(1).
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

public class ChangeNote1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs before any slot is read here, so the checks below see the slots as
		// ElementChangeProcedure left them.
		ElementChangeProcedure.execute(entity);
		if (ChemistcatsArtsModItems.BOTTLE_OF_INK.get() == (entity instanceof Player _plrSlotItem
				&& _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
			// Either paper in slot 2 goes to the noteType1 branches; any other item reaches the
			// f_42516_ check, and anything besides f_42516_ changes nothing.
			if (ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get() != (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_()
					&& ChemistcatsArtsModItems.NOTE_PAPER.get() != (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(2)).m_7993_()
							: ItemStack.f_41583_).m_41720_()) {
				// The same condition binds _player and _slots for the body, so a non-Player or a
				// container that isn't a Supplier of a Map skips the conversion.
				if (Items.f_42516_ == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_()
						&& entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// replace the slot 2 stack with note paper, keeping its count
					ItemStack _setstack = new ItemStack(ChemistcatsArtsModItems.NOTE_PAPER.get()).m_41777_();
					// getAmount uses the same Supplier-to-Map lookup to read the count of the slot
					// it is given; called with 2, it makes 12 f_42516_ become 12 NOTE_PAPER.
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							// Zero results when the entity isn't a Player, the container isn't a
							// Supplier of a Map, or the slot's stack is null.
							return 0;
						}
					}.getAmount(2));
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (3 <= (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41784_().m_128459_("noteType1")) {
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("noteType1", 0);
				// Reached when noteType1 is 3 or more: the value is reset to 0, and only this wrap
				// applies m_6201_(1) to slot 0. Below 3 it gains 1, so starting from 0 the values
				// go 1, 2, 3, then 0.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			} else {
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("noteType1",
								1 + ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
										? ((Slot) _slt.get(2)).m_7993_()
										: ItemStack.f_41583_).m_41784_().m_128459_("noteType1")));
			}
		}
		// This is a separate check, not an else. With BOTTLE_OF_ARCANE_INK in slot 0 and
		// Items.f_42516_ in slot 2, slot 0 gets m_6201_(1). Slot 2 is then replaced with
		// ARCANE_NOTE_PAPER, keeping its count.
		if (ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get() == (entity instanceof Player _plrSlotItem
				&& _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
				&& Items.f_42516_ == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
			// Unlike the BOTTLE_OF_INK conversion, this one applies m_6201_(1) to slot 0, and it
			// does so before slot 2 is rebuilt.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()).m_41777_();
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(2));
				((Slot) _slots.get(2)).m_5852_(_setstack);
				// In this file, m_38946_ follows every slot write, here once after slot 0 and
				// again after slot 2.
				_player.f_36096_.m_38946_();
			}
		}
	}
}
