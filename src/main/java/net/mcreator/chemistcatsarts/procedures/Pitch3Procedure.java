/*
 * Turns a numeric "pitch3" value into a note name string, reading it from the item in slot 2 of a
 * player's open menu. The static method reads the player's f_36096_ field as a Supplier whose
 * get() returns a Map, and takes the Slot under key 2. It calls m_7993_ and then m_41784_ on that
 * slot, and reads the "pitch3" key with m_128459_. Each whole number from -12 to 12 is tested in
 * order, and the first equal one chooses the note. Other values give an empty string, and no state
 * survives between calls.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Has no fields, so a call's result is decided only by the entity argument and the stack its menu
 * holds in slot 2 at that moment.
 */
public class Pitch3Procedure {
	// Maps the "pitch3" tag of the item in slot 2 of the open menu to a note name.
	public static String execute(Entity entity) {
		// Returning the empty string for a null entity makes that case look the same to callers as
		// a value that matched no test.
		if (entity == null)
			return "";
		// The full chain is evaluated again in every test, so the tag is read once per comparison
		// rather than stored. If any of the instanceof checks fails, ItemStack.f_41583_ is read
		// instead of slot 2. Pattern names _splr and _slt are reused in each test, which is legal
		// because their scope ends with the conditional expression. -12 gives F#, which starts the
		// cycle F#, G, G#, A, A#, B, C, C#, D, D#, E, F.
		if (-12 == ((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "F#";
		}
		if (-11 == ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "G";
		}
		if (-10 == ((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "G#";
		}
		if (-9 == ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "A";
		}
		if (-8 == ((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "A#";
		}
		if (-7 == ((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "B";
		}
		if (-6 == ((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "C";
		}
		if (-5 == ((entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "C#";
		}
		if (-4 == ((entity instanceof Player _plr8 && _plr8.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "D";
		}
		// Every twelve steps the names repeat, with v taking position ((v % 12) + 12) % 12 of the
		// cycle that starts at F#. For -3 that is ((-3) + 12) % 12 = 9, which is D#, matching the
		// result for 9 further down.
		if (-3 == ((entity instanceof Player _plr9 && _plr9.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "D#";
		}
		if (-2 == ((entity instanceof Player _plr10 && _plr10.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "E";
		}
		if (-1 == ((entity instanceof Player _plr11 && _plr11.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "F";
		}
		// Zero yields F#, the same name as -12 and 12, which sit one full cycle below and above
		// it.
		if (0 == ((entity instanceof Player _plr12 && _plr12.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "F#";
		}
		if (1 == ((entity instanceof Player _plr13 && _plr13.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "G";
		}
		if (2 == ((entity instanceof Player _plr14 && _plr14.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "G#";
		}
		if (3 == ((entity instanceof Player _plr15 && _plr15.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "A";
		}
		if (4 == ((entity instanceof Player _plr16 && _plr16.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "A#";
		}
		if (5 == ((entity instanceof Player _plr17 && _plr17.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "B";
		}
		if (6 == ((entity instanceof Player _plr18 && _plr18.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "C";
		}
		if (7 == ((entity instanceof Player _plr19 && _plr19.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "C#";
		}
		if (8 == ((entity instanceof Player _plr20 && _plr20.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "D";
		}
		if (9 == ((entity instanceof Player _plr21 && _plr21.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "D#";
		}
		if (10 == ((entity instanceof Player _plr22 && _plr22.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "E";
		}
		if (11 == ((entity instanceof Player _plr23 && _plr23.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "F";
		}
		// 12 closes the range. The 25 tested values from -12 to 12 are all different, so any one
		// tag value matches at most one test, and the order of the tests does not affect any
		// result.
		if (12 == ((entity instanceof Player _plr24 && _plr24.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("pitch3"))) {
			return "F#";
		}
		// A value equal to none of the 25 tested numbers falls through to this empty string, the
		// same result as a null entity.
		return "";
	}
}
