// Stand-in for the host's Items (stubs/, not the game): the vanilla items the mod names, and air for the empty stack.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42516_ = new Item(new Item.Properties());
}
