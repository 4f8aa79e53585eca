/*
 * Defines an uncommon, BREAKABLE-category enchantment whose m_6586_ returns 3 and whose m_5975_
 * accepts only SONG_OF_THE_STORM; the enchanting table allows it only on stacks that match an
 * arcane note paper Ingredient.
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

public class CureWoundsEnchantment extends Enchantment {
	public CureWoundsEnchantment(EquipmentSlot... slots) {
		// The registry builds this with no arguments, so slots arrives as an empty array.
		super(Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	// Only compatible with the listed enchantments
	@Override
	protected boolean m_5975_(Enchantment ench) {
		// This also returns false for the enchantment itself, because it is not in the list;
		// SongOfTheStormEnchantment's version rejects CURE_WOUNDS, so the two sides give different
		// answers.
		return List.of(ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return (Ingredient.m_43927_(new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()))).test(stack);
	}
}
