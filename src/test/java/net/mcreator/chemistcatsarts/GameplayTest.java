/*
 * Exercises the mod end to end through GameTestBase: registration and creative tabs, opening the
 * table and getting its items back, each kind of table button and its ink cost, the screen's
 * drawing, melody book writing and playback, free play, golden harp placement, shield cancelling
 * and enchantment rules. Most tests click the client screen, then tick the server so the button
 * messages take effect before they assert on the server menu's slots or on recorded sounds.
 */
package net.mcreator.chemistcatsarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.chemistcatsarts.client.gui.TuningUIScreen;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModBlocks;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModEnchantments;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMenus;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMobEffects;
import net.mcreator.chemistcatsarts.world.inventory.TuningUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

/** One test for each thing the mod does, through the mod as the stand-in loader starts it. */
class GameplayTest extends GameTestBase {
	/**
	 * TYPES_1 is used by the melody and golden harp tests; PITCHES_0 only by the arcane paper
	 * case.
	 */
	private static final double[] TYPES_1 = {1, 1, 1, 1}, PITCHES_0 = {0, 0, 0, 0};

	/**
	 * Every registry ID is looked up in the mod's own namespace, the same string as MODID.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("chemistcats_arts", path);
	}

	private static <T> void assertRegistered(IForgeRegistry<T> registry, List<String> ids) {
		// The path is passed as the assertion message, so a failure names the missing entry.
		for (String path : ids)
			assertNotNull(registry.getValue(id(path)), path);
	}

	@Test
	void modStartRegistersEverythingAndFillsTheTabs() {
		assertRegistered(ForgeRegistries.BLOCKS, List.of("tuning_table", "noteblock"));
		assertRegistered(ForgeRegistries.ITEMS, List.of("tuning_table", "note_paper", "bottle_of_ink", "bottle_of_arcane_ink", "arcane_note_paper", "didgeridoo", "melody_book", "flute", "lute", "harp", "firey_ink", "frozen_ink", "oceanic_inl", "earthen_ink", "noteblock", "golden_harp"));
		assertRegistered(ForgeRegistries.ENCHANTMENTS, List.of("cure_wounds", "song_of_the_storm", "inspiration", "warding", "healing_aura"));
		assertRegistered(ForgeRegistries.MOB_EFFECTS, List.of("heat_shield", "cold_shield", "earthen_shield", "oceanic_shield"));
		assertSame(ChemistcatsArtsModMenus.TUNING_UI.get(), ForgeRegistries.MENU_TYPES.getValue(id("tuning_ui")));
		assertSame(ChemistcatsArtsModItems.TUNING_TABLE.get(), ChemistcatsArtsModBlocks.TUNING_TABLE.get().m_5456_());
		// Order matters: that tab must list exactly these five instruments in this order and
		// nothing else.
		assertEquals(List.of(ChemistcatsArtsModItems.DIDGERIDOO.get(), ChemistcatsArtsModItems.FLUTE.get(), ChemistcatsArtsModItems.LUTE.get(), ChemistcatsArtsModItems.HARP.get(), ChemistcatsArtsModItems.GOLDEN_HARP.get()),
				CreativeModeTabs.VANILLA.get(CreativeModeTabs.f_256869_).m_260957_().stream().map(ItemStack::m_41720_).toList());
		// Only the number of entries in that tab is checked, nine, not which items they are.
		assertEquals(9, CreativeModeTabs.VANILLA.get(CreativeModeTabs.f_256968_).m_260957_().size());
		assertSame(ChemistcatsArtsModItems.TUNING_TABLE.get(), CreativeModeTabs.VANILLA.get(CreativeModeTabs.f_256791_).m_260957_().get(0).m_41720_());
		assertTrue(MenuScreens.getScreenFactory(ChemistcatsArtsModMenus.TUNING_UI.get(), client, 1, null).isPresent());
		assertNotNull(ItemProperties.m_117829_(ChemistcatsArtsModItems.NOTE_PAPER.get(), id("note_paper_element")));
	}

	@Test
	void tuningTableOpensAtItsPositionAndGivesTheItemsBack() {
		BlockPos pos = new BlockPos(3, 64, -5);
		TuningUIScreen screen = openTable(pos);
		TuningUIMenu serverMenu = assertInstanceOf(TuningUIMenu.class, player.f_36096_);
		TuningUIMenu clientMenu = assertInstanceOf(TuningUIMenu.class, client.f_91074_.f_36096_);
		// Both sides run in one process here, so the test checks that the client built its own
		// menu instead of sharing the server's object.
		assertNotSame(serverMenu, clientMenu, "server and client menus must be separate objects");
		// The client copy's coordinates come only from the sent buffer, so 3, 64, -5 shows the
		// position crossed over.
		assertEquals(List.of(3, 64, -5), List.of(clientMenu.x, clientMenu.y, clientMenu.z));
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_INK.get(), 2), stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1), stack(Items.f_42516_, 5));
		// 256 is GLFW's escape key; closing must clear both the client screen and the server's
		// open menu.
		screen.m_7933_(256, 0, 0);
		assertNull(client.f_91080_);
		assertNull(player.f_36096_);
		// Closing hands back 2 ink, 1 book and 5 paper, and they land in inventory slots 0, 1 and
		// 2 in the table's slot order.
		assertEquals(List.of(2, 1, 5), List.of(player.m_150109_().m_8020_(0).m_41613_(), player.m_150109_().m_8020_(1).m_41613_(), player.m_150109_().m_8020_(2).m_41613_()));
	}

	/** Clicks the centre of a screen button, as the player's mouse does. */
	private static void click(TuningUIScreen screen, int x, int y, int size, int times) {
		// size / 2 aims at the button's middle: a 16-pixel note button at 22, 25 is clicked at
		// LEFT + 30, TOP + 33.
		for (int i = 0; i < times; i++)
			screen.m_6375_(LEFT + x + size / 2, TOP + y + size / 2, 0);
	}

	@Test
	void noteButtonsWritePaperAndCycleTheNoteType() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_INK.get(), 3), ItemStack.f_41583_, stack(Items.f_42516_, 4));
		click(screen, 22, 25, 16, 1);
		// Four clicks leave note type 3 with no ink spent; the fifth below wraps it to 0 and takes
		// one bottle, so only the wrap costs ink here.
		click(screen, 22, 25, 16, 3);
		// The server applies the clicks only when a tick runs, so assertions on server slots come
		// after tick(1).
		tick(1);
		assertSame(ChemistcatsArtsModItems.NOTE_PAPER.get(), slot(2).m_41720_());
		// The whole stack of 4 plain paper turns into note paper at once, not one sheet.
		assertEquals(4, slot(2).m_41613_());
		assertEquals(3, tag(slot(2), "noteType1"));
		assertEquals(3, slot(0).m_41613_());
		click(screen, 22, 25, 16, 1);
		tick(1);
		assertEquals(0, tag(slot(2), "noteType1"));
		assertEquals(2, slot(0).m_41613_());
		// fill replaces all three slots, so the earlier note paper and ink are gone and a fresh
		// plain stack meets arcane ink.
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get(), 2), ItemStack.f_41583_, stack(Items.f_42516_, 4));
		click(screen, 53, 25, 16, 1);
		tick(1);
		assertSame(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), slot(2).m_41720_());
		assertEquals(4, slot(2).m_41613_());
		// Arcane ink leaves paper already written alone: its notes stay and no ink is used.
		slot(2).m_41784_().m_128347_("noteType2", 3);
		click(screen, 53, 25, 16, 1);
		tick(1);
		assertEquals(3, tag(slot(2), "noteType2"));
		// Arcane ink goes from 2 to 1 over both clicks, so turning the plain stack into arcane
		// paper took the bottle, unlike plain ink above, which wrote the paper at no cost.
		assertEquals(1, slot(0).m_41613_());
	}

	@Test
	void pitchButtonsStepAndWrapThePitch() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		ItemStack paper = stack(ChemistcatsArtsModItems.NOTE_PAPER.get(), 1);
		// Starting at 11 puts the pitch one step below the top, so the wrap comes within three
		// clicks.
		paper.m_41784_().m_128347_("pitch2", 11);
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_INK.get(), 3), ItemStack.f_41583_, paper);
		click(screen, 54, 69, 13, 1);
		tick(1);
		assertEquals(12, tag(slot(2), "pitch2"));
		// 11 to 12 stays in range and costs no ink.
		assertEquals(3, slot(0).m_41613_());
		click(screen, 54, 69, 13, 2);
		tick(1);
		// Going past 12 lands on -12 and the next click gives -11, so the range is -12 to 12; one
		// bottle is spent over the two clicks.
		assertEquals(-11, tag(slot(2), "pitch2"));
		assertEquals(2, slot(0).m_41613_());
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get(), 2), ItemStack.f_41583_, stack(Items.f_42516_, 2));
		// The fourth pitch button with arcane ink on plain paper writes arcane paper, as the note
		// buttons do, and takes one of two bottles.
		click(screen, 118, 69, 13, 1);
		tick(1);
		assertSame(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), slot(2).m_41720_());
		assertEquals(1, slot(0).m_41613_());
	}

	@Test
	void elementalInkWritesTheElementThatThePaperPropertyReads() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		fill(stack(ChemistcatsArtsModItems.FIREY_INK.get(), 2), ItemStack.f_41583_, stack(ChemistcatsArtsModItems.NOTE_PAPER.get(), 1));
		// The third pitch button with firey ink writes element 3 on the paper and takes one of two
		// bottles.
		click(screen, 86, 69, 13, 1);
		tick(1);
		assertEquals(3, tag(slot(2), "element"));
		assertEquals(1, slot(0).m_41613_());
		// The item property reads the same tag back as 3f, so the value written at the table is
		// what the property sees.
		assertEquals(3f, ItemProperties.m_117829_(ChemistcatsArtsModItems.NOTE_PAPER.get(), id("note_paper_element")).m_142187_(slot(2), null, null, 0));
	}

	@Test
	void tempoButtonStepsTheBooksBpmAndWraps() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		ItemStack book = stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1);
		book.m_41784_().m_128347_("BPM", 170);
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_INK.get(), 2), book, ItemStack.f_41583_);
		click(screen, 129, 2, 13, 1);
		tick(1);
		// 170 steps to 180 without using ink.
		assertEquals(180, tag(slot(1), "BPM"));
		click(screen, 129, 2, 13, 1);
		tick(1);
		// The step past 180 wraps to 20 and costs the bottle, leaving 1 of 2.
		assertEquals(20, tag(slot(1), "BPM"));
		assertEquals(1, slot(0).m_41613_());
	}

	@Test
	void tuningScreenDrawsGlyphsPitchNamesAndBook() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		ItemStack book = stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1);
		book.m_41784_().m_128347_("BPM", 120);
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get(), 1), book, paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), new double[]{0, 1, 2, 3}, new double[]{0, 3, -6, 12}));
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		// Pitches 0, 3, -6 and 12 are named F#, A, C and F#: 12 up from F# is F# again, and the
		// book's BPM label is drawn after the four names.
		assertEquals(List.of("F#", "A", "C", "F#", "BPM: 120"), graphics.texts.stream().map(GuiGraphics.Text::text).toList());
		List<String> drawn = graphics.blits.stream().map(blit -> blit.texture().m_135815_().replace("textures/screens/", "") + "@" + (blit.x() - LEFT)).toList();
		// Note types 0 to 3 draw note3, note1, note6 and note2 at x 28, 57, 85 and 117 from the
		// panel's left edge; containsAll lets other blits appear in any order.
		assertTrue(drawn.containsAll(List.of("note3.png@28", "note1.png@57", "note6.png@85", "note2.png@117", "clef.png@6", "atlas/imagebutton_th4.png@23")), drawn.toString());
		screen.m_7933_(256, 0, 0);
		assertNull(client.f_91080_);
	}

	@Test
	void buttonClickActsOnTheClientAtOnceAndOnTheServerNextTick() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		fill(stack(ChemistcatsArtsModItems.BOTTLE_OF_INK.get(), 1), ItemStack.f_41583_, stack(ChemistcatsArtsModItems.NOTE_PAPER.get(), 1));
		click(screen, 23, 69, 13, 1);
		TuningUIMenu clientMenu = (TuningUIMenu) client.f_91074_.f_36096_;
		assertEquals(1, tag(clientMenu.get().get(2).m_7993_(), "pitch1"));
		// The client applies the click to its own menu at once, so its pitch1 is 1 while the
		// server still has 0 until the message is handled on the next tick.
		assertEquals(0, tag(slot(2), "pitch1"));
		tick(1);
		assertEquals(1, tag(slot(2), "pitch1"));
		// After the server catches up the client still reads 1, not 2, so the click is not applied
		// twice there.
		assertEquals(1, tag(clientMenu.get().get(2).m_7993_(), "pitch1"));
	}

	@Test
	void melodyBookTakesTheOffHandPapersNotes() {
		ItemStack book = stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1);
		// With maxNote 4 the book already holds four notes, so the paper's notes go into notes 5
		// to 8 and maxNote becomes 8.
		book.m_41784_().m_128347_("maxNote", 4);
		ItemStack paper = paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), new double[]{1, 2, 3, 0}, new double[]{5, -5, 12, -12});
		paper.m_41764_(2);
		use(book, paper);
		assertEquals(List.of(1.0, 2.0, 3.0, 0.0, 5.0, -5.0, 12.0, -12.0, 8.0),
				List.of(tag(book, "noteType5"), tag(book, "noteType6"), tag(book, "noteType7"), tag(book, "noteType8"), tag(book, "pitch5"), tag(book, "pitch6"), tag(book, "pitch7"), tag(book, "pitch8"), tag(book, "maxNote")));
		// One sheet of the two is used up.
		assertEquals(1, paper.m_41613_());
	}

	@Test
	void freePlayPlaysOneNotePitchedByTheLook() {
		// With this angle set through m_146926_, each instrument below plays one note at pitch
		// 0.5.
		player.m_146926_(22.5f);
		for (Item instrument : List.of(ChemistcatsArtsModItems.DIDGERIDOO.get(), ChemistcatsArtsModItems.FLUTE.get(), ChemistcatsArtsModItems.LUTE.get())) {
			sounds().clear();
			level.particles.clear();
			use(new ItemStack(instrument), ItemStack.f_41583_);
			assertEquals(1, sounds().size());
			assertEquals(0.5f, sounds().get(0).pitch(), 1e-6);
			assertEquals(1, level.particles.size());
			assertTrue(player.m_36335_().m_41519_(instrument));
			tick(5);
			// Free play's cooldown is over within five ticks.
			assertFalse(player.m_36335_().m_41519_(instrument));
		}
		// The list is cleared each round, so only the lute's sound is left, and it is
		// block.note_block.banjo.
		assertEquals(List.of("block.note_block.banjo"), sounds().stream().map(sound -> sound.id().m_135815_()).toList());
	}

	@Test
	void notePaperMelodyPlaysOverTicksAndGivesTheShield() {
		for (Item instrument : List.of(ChemistcatsArtsModItems.DIDGERIDOO.get(), ChemistcatsArtsModItems.FLUTE.get(), ChemistcatsArtsModItems.LUTE.get(), ChemistcatsArtsModItems.GOLDEN_HARP.get())) {
			sounds().clear();
			long start = level.m_46467_();
			ItemStack paper = paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), TYPES_1, new double[]{0, 12, -12, 0});
			paper.m_41784_().m_128347_("element", 3);
			use(new ItemStack(instrument), paper);
			tick(40);
			// Four notes 12 ticks apart, at 0, 12, 24 and 36, for every instrument including the
			// golden harp.
			assertEquals(List.of(0L, 12L, 24L, 36L), sounds().stream().map(sound -> sound.tick() - start).toList(), instrument.toString());
			// Pitch 12 plays at 2.0, one octave up, as 2^(12/12).
			assertEquals(2f, sounds().get(1).pitch(), 1e-6);
			assertEquals(instrument != ChemistcatsArtsModItems.GOLDEN_HARP.get(), player.m_21023_(ChemistcatsArtsModMobEffects.HEAT_SHIELD.get()));
			// A new player for each round keeps one round's shield from counting in the next.
			player = new ServerPlayer(server);
		}
		ItemStack arcane = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), TYPES_1, PITCHES_0);
		arcane.m_41663_(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get(), 2);
		player.m_21153_(10);
		use(new ItemStack(ChemistcatsArtsModItems.FLUTE.get()), arcane);
		// Cure Wounds level 2 heals 4 per level at once, so health 10 becomes 18 without any tick.
		assertEquals(18, player.m_21223_());
	}

	@Test
	void melodyBookPlaybackPlaysEachNoteOneBeatApart() {
		ItemStack book = stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1);
		// Note n gets pitch n, so the first note plays at 2^(1/12).
		for (int note = 1; note <= 8; note++) {
			book.m_41784_().m_128347_("noteType" + note, 1);
			book.m_41784_().m_128347_("pitch" + note, note);
		}
		book.m_41784_().m_128347_("maxNote", 8);
		book.m_41784_().m_128347_("BPM", 120);
		long start = level.m_46467_();
		use(new ItemStack(ChemistcatsArtsModItems.LUTE.get()), book);
		tick(100);
		// At 120 BPM one beat is 10 ticks, so eight notes fall at 0 to 70.
		assertEquals(List.of(0L, 10L, 20L, 30L, 40L, 50L, 60L, 70L), sounds().stream().map(sound -> sound.tick() - start).toList());
		assertEquals((float) Math.pow(2, 1 / 12.0), sounds().get(0).pitch(), 1e-6);
		// playingNote is back at 0 once the last note has played.
		assertEquals(0, tag(book, "playingNote"));
		sounds().clear();
		book.m_41784_().m_128347_("playingNote", 6);
		use(new ItemStack(ChemistcatsArtsModItems.HARP.get()), book);
		tick(40);
		// Starting from playingNote 6 of 8 leaves three notes, each played with the harp sound.
		assertEquals(List.of("block.note_block.harp", "block.note_block.harp", "block.note_block.harp"), sounds().stream().map(sound -> sound.id().m_135815_()).toList());
	}

	@Test
	void goldenHarpPlacesNoteblocksAlongTheLookAndWearsOut() {
		player.m_6027_(0.5, 64, 0.5);
		ItemStack harp = new ItemStack(ChemistcatsArtsModItems.GOLDEN_HARP.get());
		use(harp, paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), TYPES_1, new double[]{0, 5, 10, 0}));
		tick(60);
		// From 0.5, 64, 0.5 each note puts a note block one further along z, raised one block per
		// 5 of pitch: pitches 0, 5, 10, 0 give y 64, 65, 66, 64 at z 1 to 4.
		for (BlockPos pos : List.of(new BlockPos(0, 64, 1), new BlockPos(0, 65, 2), new BlockPos(0, 66, 3), new BlockPos(0, 64, 4)))
			assertSame(ChemistcatsArtsModBlocks.NOTEBLOCK.get(), level.m_8055_(pos).m_60734_(), pos.toString());
		harp.m_41721_(harp.m_41776_() - 1);
		use(harp, ItemStack.f_41583_);
		// Damage is set one short of m_41776_, so the next use, which wears the harp by one,
		// empties the main hand.
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void shieldCancelsMatchingDamageOnlySometimes() {
		player.m_7292_(new MobEffectInstance(ChemistcatsArtsModMobEffects.HEAT_SHIELD.get(), 600, 0));
		int spared = 0;
		for (int hit = 0; hit < 300; hit++) {
			player.m_21153_(20);
			// A false result counts as spared.
			if (!player.m_6469_(new DamageSource(DamageTypes.f_268468_), 1))
				spared++;
		}
		// 50 to 150 spared out of 300 accepts a cancel rate of about 17% to 50%, wide enough that
		// chance alone should rarely fail it.
		assertTrue(spared > 50 && spared < 150, "spared " + spared);
		player.m_21153_(20);
		assertTrue(player.m_6469_(new DamageSource(DamageTypes.f_268444_), 1));
		// A damage type the heat shield does not match always lands: health goes from 20 to 19.
		assertEquals(19, player.m_21223_());
	}

	@Test
	void enchantmentsApplyAtTheTableOnlyToArcaneNotePaper() {
		ItemStack arcane = new ItemStack(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get());
		for (var enchantment : List.of(ChemistcatsArtsModEnchantments.CURE_WOUNDS, ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM, ChemistcatsArtsModEnchantments.INSPIRATION, ChemistcatsArtsModEnchantments.WARDING, ChemistcatsArtsModEnchantments.HEALING_AURA)) {
			assertTrue(enchantment.get().canApplyAtEnchantingTable(arcane));
			// Only arcane note paper takes the five at the table; plain note paper takes none of
			// them.
			assertFalse(enchantment.get().canApplyAtEnchantingTable(new ItemStack(ChemistcatsArtsModItems.NOTE_PAPER.get())));
			// Each of the five also gives false from m_44695_ with itself.
			assertFalse(enchantment.get().m_44695_(enchantment.get()));
		}
		Enchantment outside = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[0]) {
		};
		assertTrue(ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get().m_44695_(outside));
		assertFalse(ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get().m_44695_(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get()));
		// An enchantment from outside the mod splits them: Song of the Storm gives true for it and
		// false for Cure Wounds, while Cure Wounds gives false for it.
		assertFalse(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get().m_44695_(outside));
		assertEquals(1, ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get().m_6586_());
		// m_6586_ gives 1 for Song of the Storm and 3 for Cure Wounds.
		assertEquals(3, ChemistcatsArtsModEnchantments.CURE_WOUNDS.get().m_6586_());
		assertNotEquals(0, ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get().m_6473_());
	}
}
