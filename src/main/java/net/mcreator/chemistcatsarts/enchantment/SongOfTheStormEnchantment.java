/*
 * Defines a rare, BREAKABLE-category enchantment that rejects itself and CURE_WOUNDS, leaves
 * m_6586_ to the Enchantment default, and is limited at the enchanting table to arcane note paper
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

public class SongOfTheStormEnchantment extends Enchantment {
	public SongOfTheStormEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Every other enchantment, including INSPIRATION, WARDING and HEALING_AURA, yields true,
		// while CureWoundsEnchantment in turn accepts this one.
		return this != ench && !List.of(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return (Ingredient.m_43927_(new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get()))).test(stack);
	}
}
