/*
 * On client setup, passes the registered TUNING_UI menu type and TuningUIScreen's constructor to
 * MenuScreens.m_96206_.
 */
package net.mcreator.chemistcatsarts.init;

import net.mcreator.chemistcatsarts.client.gui.TuningUIScreen;
import net.mcreator.chemistcatsarts.world.inventory.TuningUIMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ChemistcatsArtsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the call on the main thread after the parallel setup phase.
		// TUNING_UI.get() succeeds here because registry events finish before client setup.
		event.enqueueWork(() -> {
			MenuScreens.<TuningUIMenu, TuningUIScreen>m_96206_(ChemistcatsArtsModMenus.TUNING_UI.get(), TuningUIScreen::new);
		});
	}
}
