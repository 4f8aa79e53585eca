/*
 * Declares the menu-type register with one entry, TUNING_UI, whose instances are built by
 * TuningUIMenu's constructor.
 */
package net.mcreator.chemistcatsarts.init;

import net.mcreator.chemistcatsarts.world.inventory.TuningUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemistcatsArtsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "chemistcats_arts");
	/**
	 * IForgeMenuType.create passes the window id, the player inventory and the extra
	 * FriendlyByteBuf sent when the menu is opened, so TuningUIMenu::new must accept those three
	 * arguments.
	 */
	public static final RegistryObject<MenuType<TuningUIMenu>> TUNING_UI = REGISTRY.register("tuning_ui", () -> IForgeMenuType.create(TuningUIMenu::new));
}
