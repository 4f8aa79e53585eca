// Stand-in for the host's DamageTypes (stubs/, not the game): the damage keys the shield effects match.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
	ResourceKey<DamageType> f_268468_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("on_fire"));
	ResourceKey<DamageType> f_268444_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("freeze"));
	ResourceKey<DamageType> f_268671_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("fall"));
	ResourceKey<DamageType> f_268722_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("drown"));
}
