/*
 * Rewrites slot 2 of the player's open menu according to what slot 0 holds, after first running
 * ElementChangeProcedure. The menu is reached by casting the player's f_36096_ to a Supplier whose
 * result is a Map of Slot objects keyed by index. With BOTTLE_OF_INK in slot 0, an Items.f_42516_
 * stack in slot 2 becomes NOTE_PAPER, while either note paper has its "pitch1" value stepped up by
 * one with wrap-around. With BOTTLE_OF_ARCANE_INK in slot 0, an Items.f_42516_ stack becomes
 * ARCANE_NOTE_PAPER. The class keeps no state, and each check rereads the slots.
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

public class PitchChange1Procedure {
	/**
	 * A non-player entity gets past the null check, but then every slot read falls back to
	 * ItemStack.f_41583_ and every write block, guarded by the same Player test, is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs before any slot is inspected, so the checks below see the slots as this call leaves
		// them.
		ElementChangeProcedure.execute(entity);
		// Each anonymous getItemStack repeats this lookup of slot sltid in the menu map; nothing
		// is cached, so a read made after a write sees the new stack.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
					return ((Slot) _slt.get(sltid)).m_7993_();
				return ItemStack.f_41583_;
			}
		}.getItemStack(0)).m_41720_() == ChemistcatsArtsModItems.BOTTLE_OF_INK.get()) {
			// Slot 2 holds neither note paper: only an Items.f_42516_ stack is converted, and
			// anything else is left as is.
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
							// The new NOTE_PAPER stack takes slot 2's current m_41613_ as its
							// count, so 5 of Items.f_42516_ become 5 NOTE_PAPER; getAmount gives 0
							// if the player or stack lookup fails. Slot 0 is not given to m_6201_
							// on this path.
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
				// Slot 2 holds NOTE_PAPER or ARCANE_NOTE_PAPER: "pitch1" cycles through -12 to 12,
				// so 11 becomes 12 and the next call turns 12, or any larger value, into -12.
				if (12 <= (new Object() {
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(2)).m_41784_().m_128459_("pitch1")) {
					(new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128347_("pitch1", (-12));
					// Only this wrap-around step passes 1 to slot 0's m_6201_; plain increments
					// leave slot 0 alone.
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
					}.getItemStack(2)).m_41784_().m_128347_("pitch1", (1 + (new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128459_("pitch1")));
				}
			}
		}
		// Runs after the first block, independently of it: needs BOTTLE_OF_ARCANE_INK in slot 0
		// and Items.f_42516_ in slot 2, so note paper already in slot 2 gets no pitch change with
		// arcane ink.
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
			// Unlike the NOTE_PAPER conversion, this path also passes 1 to slot 0's m_6201_, after
			// slot 2 has been replaced and m_38946_ called.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
				((Slot) slots.get(0)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}
		}
	}
}
