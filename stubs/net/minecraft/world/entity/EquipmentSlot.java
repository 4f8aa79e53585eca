// Stand-in for the host's EquipmentSlot (stubs/, not the game): the mod's enchantments name no slot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
}
