/*
 * Changes slot 2 of the player's open menu based on the item in slot 0, after
 * ElementChangeProcedure runs. The slot map is obtained by casting the player's f_36096_ to a
 * Supplier returning a Map of Slot objects by index. With BOTTLE_OF_INK, an Items.f_42516_ stack
 * in slot 2 is swapped for NOTE_PAPER, and either note paper gets its "pitch3" value raised by one
 * with wrap-around. With BOTTLE_OF_ARCANE_INK, an Items.f_42516_ stack is swapped for
 * ARCANE_NOTE_PAPER. No state is held between calls.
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

public class PitchChange3Procedure {
	/**
	 * A non-player entity continues past here, but its slot reads all fall back to
	 * ItemStack.f_41583_ and each write block, guarded by the Player test, is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs ahead of every slot check, so what follows sees the slots as this call leaves them.
		ElementChangeProcedure.execute(entity);
		// Each anonymous getItemStack redoes this lookup of slot sltid in the menu map instead of
		// caching, so later reads reflect earlier writes.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
					return ((Slot) _slt.get(sltid)).m_7993_();
				return ItemStack.f_41583_;
			}
		}.getItemStack(0)).m_41720_() == ChemistcatsArtsModItems.BOTTLE_OF_INK.get()) {
			// Slot 2 without either note paper: an Items.f_42516_ stack is converted, anything
			// else is ignored.
			if ((((new Object() {
				public ItemStack getItemStack(int sltid) {
					if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
						return ((Slot) _slt.get(sltid)).m_7993_();
					return ItemStack.f_41583_;
				}
			}.getItemStack(2)).m_41720_() != ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get())
					&& ((new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41720_() != ChemistcatsArtsModItems.NOTE_PAPER.get()))) {
				if ((((new Object() {
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(2)).m_41720_() == Items.f_42516_))) {
					if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
						{
							// The NOTE_PAPER stack's count is set from slot 2's m_41613_, so 8 of
							// Items.f_42516_ become 8 NOTE_PAPER; getAmount falls back to 0 if the
							// lookup fails. Slot 0 is not passed to m_6201_ here.
							ItemStack _setstack = new ItemStack(ChemistcatsArtsModItems.NOTE_PAPER.get()).m_41777_();
							_setstack.m_41764_(new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
										if (stack != null)
											return stack.m_41613_();
									}
									return 0;
								}
							}.getAmount(2));
							((Slot) slots.get(2)).m_5852_(_setstack);
						}
						_plr.f_36096_.m_38946_();
					}
				}
			} else {
				// With note paper in slot 2, "pitch3" steps through -12 to 12; once it is 12 or
				// higher the next call resets it to -12.
				if (12 <= (new Object() {
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(2)).m_41784_().m_128459_("pitch3")) {
					(new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128347_("pitch3", (-12));
					// Slot 0 receives m_6201_(1) only on this reset; normal increments leave it
					// unchanged.
					if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
						((Slot) slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				} else {
					(new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128347_("pitch3", (1 + (new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128459_("pitch3")));
				}
			}
		}
		// Evaluated after the first block, separately: BOTTLE_OF_ARCANE_INK in slot 0 and
		// Items.f_42516_ in slot 2; note paper already there gets no pitch step with arcane ink.
		if (((new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
					return ((Slot) _slt.get(sltid)).m_7993_();
				return ItemStack.f_41583_;
			}
		}.getItemStack(0)).m_41720_() == ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get())
				&& (((new Object() {
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(2)).m_41720_() == Items.f_42516_))) {
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
				{
					ItemStack _setstack = new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()).m_41777_();
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(2));
					((Slot) slots.get(2)).m_5852_(_setstack);
				}
				_plr.f_36096_.m_38946_();
			}
			// Unlike the NOTE_PAPER path, this one passes 1 to slot 0's m_6201_, after slot 2 is
			// replaced and m_38946_ called.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
				((Slot) slots.get(0)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}
		}
	}
}
