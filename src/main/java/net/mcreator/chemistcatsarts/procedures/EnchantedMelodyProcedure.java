/*
 * Applies the arcane paper's effects when a melody is played. On the server only, it reads the
 * levels of five enchantments from the off-hand stack and heals, grants effects or summons
 * lightning by those levels. On either side a Player then gets a 48-tick cooldown on the item that
 * was used.
 */
package net.mcreator.chemistcatsarts.procedures;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Runs the enchantments of the arcane note paper in the off hand, each by its level, then cools
 * the instrument down as the plain note paper does.
 */
public class EnchantedMelodyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.m_5776_() && entity instanceof LivingEntity _livEnt) {
			ItemStack paper = _livEnt.m_21206_();
			// Level 0 means the enchantment is absent; each level heals 4, so level 2 heals 8.
			int cureWounds = EnchantmentHelper.m_44843_(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get(), paper);
			if (cureWounds > 0)
				_livEnt.m_5634_(4 * cureWounds);
			// Every living entity whose position lies within 8 blocks of x, y, z on each axis.
			int healingAura = EnchantmentHelper.m_44843_(ChemistcatsArtsModEnchantments.HEALING_AURA.get(), paper);
			// The caller is inside the box too, so it also gets 2 per level here; level 3 heals 6
			// to each entity found.
			if (healingAura > 0)
				for (LivingEntity _entity : world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 16, 16, 16), e -> true))
					_entity.m_5634_(2 * healingAura);
			int inspiration = EnchantmentHelper.m_44843_(ChemistcatsArtsModEnchantments.INSPIRATION.get(), paper);
			// The amplifier is the level minus one, so level 1 gives amplifier 0; the effect lasts
			// 600 ticks.
			if (inspiration > 0)
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, inspiration - 1));
			int warding = EnchantmentHelper.m_44843_(ChemistcatsArtsModEnchantments.WARDING.get(), paper);
			if (warding > 0)
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, warding - 1));
			if (EnchantmentHelper.m_44843_(ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get(), paper) > 0 && world instanceof Level _level) {
				Entity bolt = EntityType.f_20465_.m_20615_(_level);
				// The bolt is placed five times the vector from m_20154_ away from x, y, z: a
				// vector of 0, 0, 1 puts it at z + 5.
				bolt.m_6027_(x + entity.m_20154_().f_82479_ * 5, y + entity.m_20154_().f_82480_ * 5, z + entity.m_20154_().f_82481_ * 5);
				_level.m_7967_(bolt);
			}
		}
		// A living caller that is not a Player gets the effects but no cooldown.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 48);
	}
}
