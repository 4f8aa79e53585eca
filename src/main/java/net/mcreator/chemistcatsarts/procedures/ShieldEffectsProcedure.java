/*
 * Cancels some hurt events at random for living entities under one of four shield effects, each
 * shield matched to one damage type. The subscriber forwards each LivingHurtEvent to the private
 * execute, which runs four independent checks. The public overload passes no event, so its checks
 * cannot cancel anything.
 */
package net.mcreator.chemistcatsarts.procedures;

import javax.annotation.Nullable;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShieldEffectsProcedure {
	/**
	 * The class annotation registers this with Forge's event bus, so it runs for each
	 * LivingHurtEvent.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Heat shield: Mth.m_216271_ rolls 0 to 2 inclusive, so only a roll of 0, one chance in
		// three, cancels. Because && short-circuits, the roll is made only after the damage type
		// and the effect both match.
		if (damagesource.m_276093_(DamageTypes.f_268468_)
				&& entity instanceof LivingEntity _livEnt1 && (_livEnt1.m_21023_(ChemistcatsArtsModMobEffects.HEAT_SHIELD.get()) && 0 == Mth.m_216271_(RandomSource.m_216327_(), 0, 2))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
		// The other three shields roll 0 to 1, so each cancels half of its matching hits; these
		// are separate ifs, not else-if.
		if (damagesource.m_276093_(DamageTypes.f_268444_)
				&& entity instanceof LivingEntity _livEnt4 && (_livEnt4.m_21023_(ChemistcatsArtsModMobEffects.COLD_SHIELD.get()) && 0 == Mth.m_216271_(RandomSource.m_216327_(), 0, 1))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
		if (damagesource.m_276093_(DamageTypes.f_268671_)
				&& entity instanceof LivingEntity _livEnt7 && (_livEnt7.m_21023_(ChemistcatsArtsModMobEffects.EARTHEN_SHIELD.get()) && 0 == Mth.m_216271_(RandomSource.m_216327_(), 0, 1))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
		if (damagesource.m_276093_(DamageTypes.f_268722_)
				&& entity instanceof LivingEntity _livEnt10 && (_livEnt10.m_21023_(ChemistcatsArtsModMobEffects.OCEANIC_SHIELD.get()) && 0 == Mth.m_216271_(RandomSource.m_216327_(), 0, 1))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
