/*
 * Updates slot 2 of the player's open menu depending on slot 0, once ElementChangeProcedure has
 * run. Slots come from casting the player's f_36096_ to a Supplier that yields a Map of Slot
 * objects by index. BOTTLE_OF_INK in slot 0 turns an Items.f_42516_ stack in slot 2 into
 * NOTE_PAPER, or steps the "pitch2" value of either note paper by one, wrapping at the top.
 * BOTTLE_OF_ARCANE_INK in slot 0 turns an Items.f_42516_ stack into ARCANE_NOTE_PAPER. The logic
 * matches the pitch1 and pitch3 procedures apart from the key.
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

public class PitchChange2Procedure {
	/**
	 * Entities that are not players pass this guard, yet every slot read then returns
	 * ItemStack.f_41583_ and every write, behind the same Player pattern test, is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Called before the slots are inspected, so all checks below act on the slots as that call
		// leaves them.
		ElementChangeProcedure.execute(entity);
		// Every anonymous getItemStack performs the same lookup of slot sltid in the menu map; it
		// is rerun each time, so reads after a write observe the new stack.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
					return ((Slot) _slt.get(sltid)).m_7993_();
				return ItemStack.f_41583_;
			}
		}.getItemStack(0)).m_41720_() == ChemistcatsArtsModItems.BOTTLE_OF_INK.get()) {
			// Neither note paper in slot 2: only an Items.f_42516_ stack is replaced, and any
			// other item stays.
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
							// The NOTE_PAPER stack copies slot 2's m_41613_ as its count, so 3 of
							// Items.f_42516_ yield 3 NOTE_PAPER; getAmount returns 0 when the
							// lookup fails. This path leaves slot 0 untouched.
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
				// Note paper of either kind in slot 2: "pitch2" runs from -12 to 12 in steps of
				// one, so 12, or anything above it, becomes -12 on the next call.
				if (12 <= (new Object() {
					public ItemStack getItemStack(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(2)).m_41784_().m_128459_("pitch2")) {
					(new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128347_("pitch2", (-12));
					// Only the wrap to -12 passes 1 to slot 0's m_6201_; ordinary steps do not
					// touch slot 0.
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
					}.getItemStack(2)).m_41784_().m_128347_("pitch2", (1 + (new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slt)
								return ((Slot) _slt.get(sltid)).m_7993_();
							return ItemStack.f_41583_;
						}
					}.getItemStack(2)).m_41784_().m_128459_("pitch2")));
				}
			}
		}
		// A separate check after the first block: BOTTLE_OF_ARCANE_INK in slot 0 with
		// Items.f_42516_ in slot 2; note paper already in slot 2 is not pitch-stepped with arcane
		// ink.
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
			// This conversion, unlike the NOTE_PAPER one, also passes 1 to slot 0's m_6201_, after
			// slot 2 is replaced and m_38946_ called.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
				((Slot) slots.get(0)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}
		}
	}
}
