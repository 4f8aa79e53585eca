// Stand-in for Forge's IForgeRegistry (stubs/, not Forge): values by id, under one registry key.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	void register(ResourceLocation key, V value);

	/** Null for an id that nothing is registered under. */
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);
}
