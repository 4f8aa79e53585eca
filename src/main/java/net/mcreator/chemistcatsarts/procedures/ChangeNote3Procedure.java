/*
 * Responds to a press on the third note control by changing slot 2 of the player's open menu,
 * depending on the ink in slot 0. Plain ink turns Items.f_42516_ into note paper. On note paper or
 * arcane note paper, plain ink steps the value noteType3 in the stack's tag by one, wraps it from
 * 3 back to 0 and spends one ink only at that wrap. Arcane ink spends one bottle to turn
 * Items.f_42516_ into arcane note paper. Anything else in slot 2 is left alone, and a non-player
 * sees the empty stack, so nothing matches.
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
import net.minecraft.world.level.ItemLike;

public class ChangeNote3Procedure {
	/**
	 * A null entity returns at once. Otherwise every effect is written straight into the menu
	 * slots, and nothing is returned.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Called first, so every slot read below happens after it has run.
		ElementChangeProcedure.execute(entity);
		// Only one ink path can act per call, because slot 0 cannot hold both plain and arcane
		// ink.
		if ((ChemistcatsArtsModItems.BOTTLE_OF_INK.get()) == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
			// Items.f_42516_ is converted, either note paper is stepped, and anything else stays
			// unchanged. Starting at 0, the value goes 1, 2, 3. The press after that finds 3, or
			// anything above it, resets the value to 0 and removes one ink from slot 0.
			if (!((ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()) == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_())
					&& !((ChemistcatsArtsModItems.NOTE_PAPER.get()) == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
				if ((Items.f_42516_) == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						// The count comes from slot 2 before the set below, because the argument
						// is evaluated first, so the old stack size is kept.
						ItemStack _setstack = (new ItemStack((ItemLike) ChemistcatsArtsModItems.NOTE_PAPER.get())).m_41777_();
						_setstack.m_41764_(new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
										if (stack != null)
											return stack.m_41613_();
									}
								}
								// Falls back to 0 when there is no menu map or the slot gives no
								// stack.
								return 0;
							}
						}.getAmount(2));
						((Slot) _slots.get(2)).m_5852_(_setstack);
						// Broadcasts the changed slots so the open menu shows the new stack.
						_player.f_36096_.m_38946_();
					}
				}
			} else if (3 <= (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")) {
				// wrap the note type back to 0 and use up one ink
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("noteType3", 0);
				// One ink per full cycle of four presses. Removing the last bottle leaves slot 0
				// empty and stops further changes.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			} else {
				(entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("noteType3",
								(1 + (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3")));
			}
		}
		// This is checked apart from the plain ink branch. Arcane ink turns only plain paper in
		// slot 2 into arcane note paper, as the pitch buttons do.
		if ((ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get()) == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
				&& (Items.f_42516_) == (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
			// The arcane ink is removed first. The paper set below is guarded by its own menu
			// check.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// A whole stack converts for a single bottle, so 8 of Items.f_42516_ give 8 arcane
				// note paper.
				ItemStack _setstack = (new ItemStack((ItemLike) ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get())).m_41777_();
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
				_player.f_36096_.m_38946_();
			}
		}
	}
}
