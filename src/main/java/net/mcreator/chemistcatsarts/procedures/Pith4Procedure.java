/*
 * Names the pitch stored as "pitch4" on the stack in slot 2 of the player's open menu, giving a
 * note letter with an optional sharp as text. The value is read again for each comparison and
 * tested against every whole number from -12 to 12 in turn, one semitone apart, so the twelve
 * names repeat once every twelve steps. This matches the range PitchChange4Procedure keeps, which
 * climbs by one and wraps from 12 to -12.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Pith4Procedure {
	public static String execute(Entity entity) {
		// A null entity yields the empty string, the same result as an unmatched pitch.
		if (entity == null)
			return "";
		// Comparisons are exact doubles, so only whole values match and 3.5 falls through every
		// branch to the empty string at the end; a non-player entity is compared using
		// ItemStack.f_41583_ instead of a slot stack.
		if (-12.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// -12 is the lowest value and names F#; each step up moves one semitone, so -11 is G
			// and -10 is G#.
			return "F#";
		} else if (-11.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "G";
		} else if (-10.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "G#";
		} else if (-9.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "A";
		} else if (-8.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "A#";
		} else if (-7.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "B";
		} else if (-6.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// C sits at -6, six semitones above the F# at -12.
			return "C";
		} else if (-5.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "C#";
		} else if (-4.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "D";
		} else if (-3.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "D#";
		} else if (-2.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// -2 is E and -1 is F, the last two names before the cycle returns to F#.
			return "E";
		} else if (-1.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "F";
		} else if (0.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// 0 names F# again, twelve steps above -12, so the values 0 to 12 repeat the names of
			// -12 to 0.
			return "F#";
		} else if (1.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "G";
		} else if (2.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "G#";
		} else if (3.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// 3 gives A, the same as -9 twelve steps below.
			return "A";
		} else if (4.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "A#";
		} else if (5.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "B";
		} else if (6.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// 6 maps to C, the same as -6.
			return "C";
		} else if (7.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "C#";
		} else if (8.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "D";
		} else if (9.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "D#";
		} else if (10.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "E";
		} else if (11.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			return "F";
		} else if (12.0 == ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotSupplier
				&& _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("pitch4"))) {
			// 12 is the top of the range and names F# once more; PitchChange4Procedure turns a 12
			// into -12 on its next step, which also reads F#.
			return "F#";
		}
		// Reached for any value outside -12 to 12 or not a whole number.
		return "";
	}
}
