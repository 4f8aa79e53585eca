/*
 * Places the mod's items into three built-in creative tabs while each tab's contents are being
 * built, choosing the branch by comparing the event's tab key with three CreativeModeTabs
 * constants. It also declares a creative-tab register under the chemistcats_arts namespace, and
 * this class adds no entries to it.
 */
package net.mcreator.chemistcatsarts.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChemistcatsArtsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "chemistcats_arts");

	/**
	 * The event fires once per tab. Because of the if/else chain, an event matches at most one
	 * branch, and tabs other than these three get nothing from this handler.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// The tuning table is added through its block via m_5456_, not through
			// ChemistcatsArtsModItems.TUNING_TABLE.
			tabData.m_246326_(ChemistcatsArtsModBlocks.TUNING_TABLE.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Entries are appended in call order, which sets their order in the tab: note paper
			// and inks, arcane paper, the melody book, then the four elemental inks.
			tabData.m_246326_(ChemistcatsArtsModItems.NOTE_PAPER.get());
			tabData.m_246326_(ChemistcatsArtsModItems.BOTTLE_OF_INK.get());
			tabData.m_246326_(ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get());
			tabData.m_246326_(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get());
			tabData.m_246326_(ChemistcatsArtsModItems.MELODY_BOOK.get());
			tabData.m_246326_(ChemistcatsArtsModItems.FIREY_INK.get());
			tabData.m_246326_(ChemistcatsArtsModItems.FROZEN_INK.get());
			tabData.m_246326_(ChemistcatsArtsModItems.OCEANIC_INL.get());
			tabData.m_246326_(ChemistcatsArtsModItems.EARTHEN_INK.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// The five instruments share this one tab, in the order listed.
			tabData.m_246326_(ChemistcatsArtsModItems.DIDGERIDOO.get());
			tabData.m_246326_(ChemistcatsArtsModItems.FLUTE.get());
			tabData.m_246326_(ChemistcatsArtsModItems.LUTE.get());
			tabData.m_246326_(ChemistcatsArtsModItems.HARP.get());
			tabData.m_246326_(ChemistcatsArtsModItems.GOLDEN_HARP.get());
		}
	}
}
