/*
 * Defines a common, BREAKABLE-category enchantment whose m_6586_ returns 3, which rejects itself
 * and three other mod enchantments, and whose enchanting-table use is limited to arcane note paper
 * stacks.
 */
package net.mcreator.chemistcatsarts.enchantment;

import java.util.List;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModEnchantments;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WardingEnchantment extends Enchantment {
	public WardingEnchantment(EquipmentSlot... slots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// HEALING_AURA is not listed, so it returns true here, while HealingAuraEnchantment
		// returns false for WARDING. For example, INSPIRATION is listed and gives false.
		return this != ench && !List.of(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get(), ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get(), ChemistcatsArtsModEnchantments.INSPIRATION.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Each call builds a new ItemStack and Ingredient, and the result is that Ingredient's
		// test of the offered stack.
		return (Ingredient.m_43927_(new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()))).test(stack);
	}
}
