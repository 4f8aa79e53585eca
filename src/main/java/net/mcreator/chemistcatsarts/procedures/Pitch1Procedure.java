/*
 * Turns the "pitch1" number on the item in slot 2 of the slot Map supplied by the player's
 * f_36096_ into a note name by testing it against each whole value from -12 to 12. The names
 * advance one step per unit from "F#" at -12 through "G", "G#", "A", "A#", "B", "C", "C#", "D",
 * "D#", "E" and "F", then repeat, so -12, 0 and 12 all yield "F#". A non-Player entity or a
 * missing slot Map reads ItemStack.f_41583_ instead, and any value without a match yields an empty
 * string.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the static execute, which reads slot 2 again for every comparison instead of keeping
 * the value.
 */
public class Pitch1Procedure {
	// Maps the semitone offset stored on the slot 2 item to a note name
	public static String execute(Entity entity) {
		// A null entity short-circuits to an empty string, which is the same result as an
		// unmatched pitch, so callers cannot tell the two cases apart.
		if (entity == null)
			return "";
		// Each branch rebuilds the slot lookup and re-reads "pitch1", comparing it as a double
		// against an int literal, so only exact whole values from -12 to 12 match. They are tested
		// in ascending order and the first hit returns. Names repeat every 12 steps: 3 gives "A"
		// after fifteen misses, and -9, twelve below it, also gives "A".
		if (-12 == ((((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "F#";
		else if (-11 == ((((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "G";
		else if (-10 == ((((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "G#";
		else if (-9 == ((((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "A";
		else if (-8 == ((((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "A#";
		else if (-7 == ((((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "B";
		else if (-6 == ((((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "C";
		else if (-5 == ((((entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "C#";
		else if (-4 == ((((entity instanceof Player _plr8 && _plr8.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "D";
		else if (-3 == ((((entity instanceof Player _plr9 && _plr9.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "D#";
		else if (-2 == ((((entity instanceof Player _plr10 && _plr10.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "E";
		else if (-1 == ((((entity instanceof Player _plr11 && _plr11.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "F";
		else if (0 == ((((entity instanceof Player _plr12 && _plr12.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "F#";
		else if (1 == ((((entity instanceof Player _plr13 && _plr13.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "G";
		else if (2 == ((((entity instanceof Player _plr14 && _plr14.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "G#";
		else if (3 == ((((entity instanceof Player _plr15 && _plr15.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "A";
		else if (4 == ((((entity instanceof Player _plr16 && _plr16.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1")))
			return "A#";
		else if (5 == (((entity instanceof Player _plr17 && _plr17.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "B";
		else if (6 == (((entity instanceof Player _plr18 && _plr18.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "C";
		else if (7 == (((entity instanceof Player _plr19 && _plr19.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "C#";
		else if (8 == (((entity instanceof Player _plr20 && _plr20.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "D";
		else if (9 == (((entity instanceof Player _plr21 && _plr21.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "D#";
		else if (10 == (((entity instanceof Player _plr22 && _plr22.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "E";
		else if (11 == (((entity instanceof Player _plr23 && _plr23.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "F";
		else if (12 == (((entity instanceof Player _plr24 && _plr24.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_()
						.m_128459_("pitch1"))
			return "F#";
		// Reached when "pitch1" is fractional, below -12 or above 12, for example 12.5 or 13;
		// callers get the same empty string as for a null entity.
		return "";
	}
}
