/*
 * Defines a plain Item whose Properties set m_41487_(64) and COMMON rarity, with no other
 * behavior.
 */
package net.mcreator.chemistcatsarts.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EarthenInkItem extends Item {
	public EarthenInkItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
