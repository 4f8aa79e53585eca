// Stand-in for Forge's mod loader (stubs/, not Forge): the host's start, which constructs each @Mod class and fires its setup.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	/**
	 * Loads every mod on the classpath once per run: constructs its @Mod class, registers each
	 * @Mod.EventBusSubscriber class on its bus for this side, fires registration (blocks before
	 * items), common setup, client setup on the client, and the vanilla creative tabs' contents.
	 */
	public static synchronized void load(Dist dist) {
		if (loaded)
			return;
		loaded = true;
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang", "java", "javax", "jdk", "sun", "org.junit", "org.opentest4j", "org.apiguardian", "io.netty", "io.github.classgraph", "org.apache", "org.codehaus").scan()) {
			for (ClassInfo modClass : scan.getClassesWithAnnotation(Mod.class)) {
				IEventBus modBus = new EventBus();
				new FMLJavaModLoadingContext(modBus);
				modClass.loadClass().getDeclaredConstructor().newInstance();
				for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses()) {
					Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
					if (Arrays.asList(annotation.value()).contains(dist))
						(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				}
				for (var registry : List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.ENCHANTMENTS.getRegistryKey(), ForgeRegistries.MOB_EFFECTS.getRegistryKey(), ForgeRegistries.MENU_TYPES.getRegistryKey(), Registries.f_279569_))
					modBus.post(new RegisterEvent(registry));
				setup(modBus, new FMLCommonSetupEvent());
				if (dist == Dist.CLIENT)
					setup(modBus, new FMLClientSetupEvent());
				CreativeModeTabs.VANILLA.forEach((key, tab) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, key)));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("A mod failed to construct", e);
		}
	}

	private static void setup(IEventBus modBus, ParallelDispatchEvent event) {
		modBus.post(event);
		event.runEnqueuedWork();
	}
}
