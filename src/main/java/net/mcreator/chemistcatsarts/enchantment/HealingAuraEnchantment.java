/*
 * Defines a rare, BREAKABLE-category enchantment that rejects itself and the mod's other four
 * enchantments, and that the enchanting table allows only on stacks matching an arcane note paper
 * Ingredient.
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

public class HealingAuraEnchantment extends Enchantment {
	public HealingAuraEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns true only when ench is neither this instance nor one of the four listed. For
		// example, WARDING gives false, while an enchantment from outside the mod gives true. The
		// get() calls resolve on every call, so registration must already have finished.
		return this != ench && !List.of(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get(), ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get(), ChemistcatsArtsModEnchantments.INSPIRATION.get(), ChemistcatsArtsModEnchantments.WARDING.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return (Ingredient.m_43927_(new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()))).test(stack);
	}
}
