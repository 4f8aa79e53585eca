// Stand-in for the host's Enchantment (stubs/, not the game): level limit, compatibility both ways and the table check.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	private final Enchantment.Rarity rarity;
	private final EnchantmentCategory category;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.category = category;
	}

	public int m_6586_() {
		return 1;
	}

	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	public final boolean m_44695_(Enchantment other) {
		return this.m_5975_(other) && other.m_5975_(this);
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// BREAKABLE, the only category here, takes items that wear out.
		return category == EnchantmentCategory.BREAKABLE && stack.m_41776_() > 0;
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE
	}
}
