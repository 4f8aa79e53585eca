package net.mcreator.chemistcatsarts.procedures;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives the player the shield of the element written on the off-hand paper, by
 * ElementChangeProcedure's codes: 1 frozen, 2 oceanic, 3 firey, 4 earthen. Paper with no element
 * gives none.
 */
public class ElementMelodyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null || world.m_5776_() || !(entity instanceof LivingEntity _livEnt))
			return;
		double element = _livEnt.m_21206_().m_41784_().m_128459_("element");
		MobEffect shield = null;
		if (element == 1)
			shield = ChemistcatsArtsModMobEffects.COLD_SHIELD.get();
		else if (element == 2)
			shield = ChemistcatsArtsModMobEffects.OCEANIC_SHIELD.get();
		else if (element == 3)
			shield = ChemistcatsArtsModMobEffects.HEAT_SHIELD.get();
		else if (element == 4)
			shield = ChemistcatsArtsModMobEffects.EARTHEN_SHIELD.get();
		if (shield != null)
			_livEnt.m_7292_(new MobEffectInstance(shield, 600, 0));
	}
}
