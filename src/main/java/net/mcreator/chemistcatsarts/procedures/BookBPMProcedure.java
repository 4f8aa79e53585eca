/*
 * Builds the label "BPM: " plus slot 1's BPM tag value from the player's f_36096_ container,
 * formatted with DecimalFormat("###"), so 30.0 shows as "BPM: 30". A null entity gives an empty
 * string.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BookBPMProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("BPM: " + (new DecimalFormat("###").format((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128459_("BPM"))));
	}
}
