// Stand-in for the host's CreativeModeTabs (stubs/, not the game): the vanilla tabs the mod adds to, by key.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/** Stand-in only: the vanilla tabs by key, which the loader fills through BuildCreativeModeTabContentsEvent. */
	public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> VANILLA = new LinkedHashMap<>();
	public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
	public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
	public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");

	private static ResourceKey<CreativeModeTab> key(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_((ResourceKey<? extends Registry<CreativeModeTab>>) Registries.f_279569_, new ResourceLocation(name));
		VANILLA.put(key, new CreativeModeTab());
		return key;
	}
}
