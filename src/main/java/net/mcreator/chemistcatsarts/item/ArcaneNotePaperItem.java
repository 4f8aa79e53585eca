/*
 * Defines an Item built from Item.Properties with m_41503_(1) and COMMON rarity, and overrides
 * m_6473_ to return 5.
 */
package net.mcreator.chemistcatsarts.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ArcaneNotePaperItem extends Item {
	public ArcaneNotePaperItem() {
		super(new Item.Properties().m_41503_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_6473_() {
		return 5;
	}
}
