// Stand-in for the host's EnchantmentCategory (stubs/, not the game).
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	BREAKABLE
}
