/*
 * These tests check the tuning table menu opened with openTable, with ink in slot 0, a melody book
 * in slot 1 and paper or another item in slot 2. Buttons are pressed by id: 0 to 3 step note
 * types, 4 to 11 step pitch1 to pitch4 (id % 4), 12 steps the book's BPM and 13 changes nothing,
 * while elemental inks write an element code through buttons 0 to 11. values() reads the slots
 * into one list, and only() builds the expected list to compare against it. The remaining tests
 * cover the label and glyph procedures that read the paper, the network message that acts one tick
 * later, and which buttons the screen draws.
 */
package net.mcreator.chemistcatsarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.mcreator.chemistcatsarts.client.gui.TuningUIScreen;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.mcreator.chemistcatsarts.network.TuningUIButtonMessage;
import net.mcreator.chemistcatsarts.procedures.EighthNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote4Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote4Procedure;
import net.mcreator.chemistcatsarts.procedures.Pitch1Procedure;
import net.mcreator.chemistcatsarts.procedures.Pitch2Procedure;
import net.mcreator.chemistcatsarts.procedures.Pitch3Procedure;
import net.mcreator.chemistcatsarts.procedures.Pith4Procedure;
import net.mcreator.chemistcatsarts.procedures.QuarterNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.QuarterNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.QuarterNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.QuarterNote4Procedure;
import net.mcreator.chemistcatsarts.procedures.RestNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.RestNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.RestNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.RestNote4Procedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The rules the tuning table rests on: its buttons, inks, labels, glyphs, message and screen. */
class TuningTableRulesTest extends GameTestBase {
	/**
	 * Indexed by (pitch + 12) % 12, so -12, 0 and 12 all give "F#", 1 gives "G" and -1 gives "F".
	 */
	private static final String[] NAMES = {"F#", "G", "G#", "A", "A#", "B", "C", "C#", "D", "D#", "E", "F"};

	private static Item ink() {
		return ChemistcatsArtsModItems.BOTTLE_OF_INK.get();
	}

	private static Item arcaneInk() {
		return ChemistcatsArtsModItems.BOTTLE_OF_ARCANE_INK.get();
	}

	private static Item notePaper() {
		return ChemistcatsArtsModItems.NOTE_PAPER.get();
	}

	private static ItemStack blankNotes(int count) {
		// All zeros: every note a rest at pitch 0.
		ItemStack notes = paper(notePaper(), new double[4], new double[4]);
		notes.m_41764_(count);
		return notes;
	}

	private static ItemStack book(double bpm) {
		ItemStack book = stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1);
		book.m_41784_().m_128347_("BPM", bpm);
		return book;
	}

	/** noteType1-4 and pitch1-4 of the paper in slot 2, then the book's BPM in slot 1 (not read from an empty slot, whose stack is shared). */
	private List<Double> values() {
		List<Double> values = new ArrayList<>();
		// noteType1 to noteType4 are indices 0 to 3 and pitch1 to pitch4 are 4 to 7, the same
		// indices button ids step; BPM is index 8.
		for (String key : List.of("noteType1", "noteType2", "noteType3", "noteType4", "pitch1", "pitch2", "pitch3", "pitch4"))
			values.add(tag(slot(2), key));
		values.add(slot(1).m_41619_() ? 0 : tag(slot(1), "BPM"));
		return values;
	}

	/** values() as expected when only the entry at index holds value and the others are 0. */
	private static List<Double> only(int index, double value, double bpm) {
		// Index -1 leaves everything 0, e.g. only(-1, 0, 50) is eight zeros then 50.
		List<Double> values = new ArrayList<>(List.of(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, bpm));
		if (index >= 0)
			values.set(index, value);
		return values;
	}

	private void assertSlot(int index, Item item, int count) {
		assertSame(item, slot(index).m_41720_(), "slot " + index);
		assertEquals(count, slot(index).m_41613_(), "slot " + index);
	}

	@Test
	void plainInkWritesPaperAndStepsEachNoteAndPitchOnItsOwnKey() {
		openTable(new BlockPos(0, 64, 0));
		for (int button = 0; button < 8; button++) {
			// With plain ink, a vanilla item in slot 2 becomes note paper, keeps its count of 5
			// and uses no ink; a book there is left alone.
			fill(stack(ink(), 2), ItemStack.f_41583_, stack(Items.f_42516_, 5));
			press(button, 1);
			assertSlot(2, notePaper(), 5);
			assertSlot(0, ink(), 2);
			fill(stack(ink(), 2), ItemStack.f_41583_, stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1));
			press(button, 1);
			assertSlot(2, ChemistcatsArtsModItems.MELODY_BOOK.get(), 1);
		}
		for (int n = 0; n < 4; n++) {
			fill(stack(ink(), 3), ItemStack.f_41583_, blankNotes(1));
			for (int type = 1; type <= 3; type++) {
				// Types 1 to 3 cost no ink; the fourth press wraps to 0 and uses one (3 to 2).
				press(n, 1);
				assertEquals(only(n, type, 0), values(), "noteType" + (n + 1));
				assertSlot(0, ink(), 3);
			}
			press(n, 1);
			assertEquals(only(-1, 0, 0), values(), "noteType" + (n + 1) + " wraps");
			assertSlot(0, ink(), 2);
		}
		for (int n = 0; n < 4; n++) {
			fill(stack(ink(), 3), ItemStack.f_41583_, blankNotes(1));
			for (int pitch = 1; pitch <= 12; pitch++) {
				// Pitches 1 to 12 cost nothing; the 13th press wraps to -12 and uses one ink;
				// stepping on to -11 uses none.
				press(4 + n, 1);
				assertEquals(only(4 + n, pitch, 0), values(), "pitch" + (n + 1));
				assertSlot(0, ink(), 3);
			}
			press(4 + n, 1);
			assertEquals(only(4 + n, -12, 0), values(), "pitch" + (n + 1) + " wraps");
			assertSlot(0, ink(), 2);
			press(4 + n, 1);
			assertEquals(only(4 + n, -11, 0), values());
			assertSlot(0, ink(), 2);
		}
	}

	@Test
	void arcaneInkMakesArcanePaperAndNoInkChangesNothing() {
		openTable(new BlockPos(0, 64, 0));
		Item arcanePaper = ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get();
		for (int button = 0; button < 8; button++) {
			// Arcane ink turns the item into arcane paper, keeps its count of 3 and, unlike plain
			// ink, uses one ink (2 to 1).
			fill(stack(arcaneInk(), 2), ItemStack.f_41583_, stack(Items.f_42516_, 3));
			press(button, 1);
			assertSlot(2, arcanePaper, 3);
			assertSlot(0, arcaneInk(), 1);
			// Written note paper, any other item and an empty slot 2 keep what they hold, and no ink is used.
			ItemStack notes = blankNotes(2);
			// Button 0 to 3 sets noteType button + 1 and 4 to 7 sets pitch button - 3, so the 2
			// sits at values() index button.
			notes.m_41784_().m_128347_(button < 4 ? "noteType" + (button + 1) : "pitch" + (button - 3), 2);
			fill(stack(arcaneInk(), 2), ItemStack.f_41583_, notes);
			press(button, 1);
			assertSlot(2, notePaper(), 2);
			assertEquals(only(button, 2, 0), values());
			assertSlot(0, arcaneInk(), 2);
			fill(stack(arcaneInk(), 2), ItemStack.f_41583_, stack(ChemistcatsArtsModItems.FROZEN_INK.get(), 4));
			press(button, 1);
			assertSlot(2, ChemistcatsArtsModItems.FROZEN_INK.get(), 4);
			fill(stack(arcaneInk(), 2), ItemStack.f_41583_, ItemStack.f_41583_);
			press(button, 1);
			assertSlot(0, arcaneInk(), 2);
			assertSame(ItemStack.f_41583_, slot(2));
		}
		// Without ink, no button from 0 to 12 changes the item, the paper or BPM 50.
		for (int button = 0; button <= 12; button++) {
			fill(ItemStack.f_41583_, book(50), stack(Items.f_42516_, 3));
			press(button, 1);
			assertSlot(2, Items.f_42516_, 3);
			fill(ItemStack.f_41583_, book(50), blankNotes(1));
			press(button, 1);
			assertEquals(only(-1, 0, 50), values(), "button " + button);
		}
	}

	@Test
	void tempoStepsTheBookByTenFromNothingAndOnlyWithPlainInk() {
		openTable(new BlockPos(0, 64, 0));
		fill(stack(ink(), 2), stack(ChemistcatsArtsModItems.MELODY_BOOK.get(), 1), ItemStack.f_41583_);
		// The book starts without BPM, so the first press gives 10; no ink is used up to 180, and
		// the next press wraps to 20 and uses one.
		for (int bpm = 10; bpm <= 180; bpm += 10) {
			press(12, 1);
			assertEquals(bpm, tag(slot(1), "BPM"));
			assertSlot(0, ink(), 2);
		}
		press(12, 1);
		assertEquals(20, tag(slot(1), "BPM"));
		assertSlot(0, ink(), 1);
		// Arcane ink does not step BPM and is not used.
		fill(stack(arcaneInk(), 2), book(100), ItemStack.f_41583_);
		press(12, 1);
		assertEquals(100, tag(slot(1), "BPM"));
		assertSlot(0, arcaneInk(), 2);
	}

	@Test
	void elementalInksWriteTheirCodeThroughEveryNoteAndPitchButton() {
		openTable(new BlockPos(0, 64, 0));
		// Element code is list index + 1: frozen 1, oceanic 2, firey 3, earthen 4.
		List<Item> inks = List.of(ChemistcatsArtsModItems.FROZEN_INK.get(), ChemistcatsArtsModItems.OCEANIC_INL.get(), ChemistcatsArtsModItems.FIREY_INK.get(), ChemistcatsArtsModItems.EARTHEN_INK.get());
		for (int button = 0; button < 12; button++) {
			for (int code = 1; code <= 4; code++) {
				fill(stack(inks.get(code - 1), 2), ItemStack.f_41583_, blankNotes(1));
				press(button, 1);
				// Every button from 0 to 11 writes the code and uses one ink.
				assertEquals(code, tag(slot(2), "element"), inks.get(code - 1) + " via button " + button);
				assertSlot(0, inks.get(code - 1), 1);
			}
			ItemStack notes = blankNotes(1);
			notes.m_41784_().m_128347_("pitch1", 1);
			fill(stack(ink(), 2), ItemStack.f_41583_, notes);
			press(button, 1);
			// Plain ink leaves element at 0.
			assertEquals(0, tag(slot(2), "element"), "plain ink via button " + button);
		}
	}

	@Test
	void pitchLabelsNameEveryWholeStepAndBlankTheRest() {
		openTable(new BlockPos(0, 64, 0));
		List<Function<Entity, String>> labels = List.of(Pitch1Procedure::execute, Pitch2Procedure::execute, Pitch3Procedure::execute, Pith4Procedure::execute);
		// 13, -13 and 2.5 are the out-of-range and fractional cases that must give a blank label.
		List<Double> pitches = new ArrayList<>(List.of(13.0, -13.0, 2.5));
		for (int pitch = -12; pitch <= 12; pitch++)
			pitches.add((double) pitch);
		for (int n = 0; n < 4; n++)
			for (double pitch : pitches) {
				boolean named = pitch == Math.rint(pitch) && Math.abs(pitch) <= 12;
				// The other slots hold 13 when a name is expected and 0 otherwise, so a label read
				// from the wrong slot would be blank in a named case or "F#" in a blank one.
				double[] values = {named ? 13 : 0, named ? 13 : 0, named ? 13 : 0, named ? 13 : 0};
				values[n] = pitch;
				fill(ItemStack.f_41583_, ItemStack.f_41583_, paper(notePaper(), new double[4], values));
				assertEquals(named ? NAMES[((int) pitch + 12) % 12] : "", labels.get(n).apply(player), "pitch" + (n + 1) + " = " + pitch);
			}
	}

	@Test
	void exactlyOneGlyphMatchesEachNoteType() {
		openTable(new BlockPos(0, 64, 0));
		List<List<Predicate<Entity>>> glyphs = List.of(
				List.of(RestNote1Procedure::execute, QuarterNote1Procedure::execute, HalfNote1Procedure::execute, EighthNote1Procedure::execute),
				List.of(RestNote2Procedure::execute, QuarterNote2Procedure::execute, HalfNote2Procedure::execute, EighthNote2Procedure::execute),
				List.of(RestNote3Procedure::execute, QuarterNote3Procedure::execute, HalfNote3Procedure::execute, EighthNote3Procedure::execute),
				List.of(RestNote4Procedure::execute, QuarterNote4Procedure::execute, HalfNote4Procedure::execute, EighthNote4Procedure::execute));
		for (int n = 0; n < 4; n++)
			for (int type = 0; type < 4; type++) {
				// The other slots get (type + 1) % 4, so they never equal slot n's type.
				double[] types = {(type + 1) % 4, (type + 1) % 4, (type + 1) % 4, (type + 1) % 4};
				types[n] = type;
				fill(ItemStack.f_41583_, ItemStack.f_41583_, paper(notePaper(), types, new double[4]));
				List<Boolean> expected = new ArrayList<>(List.of(false, false, false, false)), shown = new ArrayList<>();
				// Glyph order is rest, quarter, half, eighth for types 0 to 3.
				expected.set(type, true);
				for (Predicate<Entity> glyph : glyphs.get(n))
					shown.add(glyph.test(player));
				assertEquals(expected, shown, "noteType" + (n + 1) + " = " + type + " (rest, quarter, half, eighth)");
			}
	}

	@Test
	void buttonIdsStepTheirOwnValue() {
		openTable(new BlockPos(0, 64, 0));
		for (int id = 0; id <= 13; id++) {
			fill(stack(ink(), 2), book(0), blankNotes(1));
			press(id, 1);
			// Ids 0 to 3 set noteType id, 4 to 11 set index 4 + id % 4 (id 10 gives index 6,
			// pitch3), 12 takes BPM from 0 to 10 and 13 changes nothing.
			List<Double> expected = id < 12 ? only(id < 4 ? id : 4 + id % 4, 1, 0) : only(-1, 0, id == 12 ? 10 : 0);
			assertEquals(expected, values(), "button " + id);
			assertSlot(0, ink(), 2);
		}
	}

	@Test
	void clientMessageActsOnTheServerMenuOnTheNextTick() {
		openTable(new BlockPos(3, 64, -5));
		for (int id : new int[]{1, 10, 12}) {
			fill(stack(ink(), 2), book(0), blankNotes(1));
			// The message carries the id and the table's position, the same spot openTable used.
			ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(id, 3, 64, -5));
			// Nothing changes until the server ticks; after one tick the result equals a direct
			// press.
			assertEquals(only(-1, 0, 0), values(), "button " + id + " before the tick");
			tick(1);
			assertEquals(id == 12 ? only(-1, 0, 10) : only(id < 4 ? id : 4 + id % 4, 1, 0), values(), "button " + id + " after the tick");
		}
	}

	@Test
	void screenShowsArcaneAndTempoButtonsOnlyWhenTheyCanAct() {
		TuningUIScreen screen = openTable(new BlockPos(0, 64, 0));
		for (boolean arcane : new boolean[]{false, true})
			for (boolean hasBook : new boolean[]{false, true}) {
				// One ink only, so the drawn buttons depend on the ink's kind and the book, not on
				// the ink count.
				fill(stack(arcane ? arcaneInk() : ink(), 1), hasBook ? book(60) : ItemStack.f_41583_, blankNotes(1));
				GuiGraphics graphics = new GuiGraphics();
				screen.m_88315_(graphics, 0, 0, 0);
				// The atlas prefix is stripped so only the file names are compared.
				List<String> drawn = graphics.blits.stream().map(blit -> blit.texture().m_135815_().replace("textures/screens/atlas/", "")).toList();
				String state = "arcane " + arcane + ", book " + hasBook + ": " + drawn;
				// The four buttons starting with "imagebutton_th4" are drawn only with arcane ink;
				// the tempo button and the "BPM: 60" text appear only when there is a book.
				assertEquals(arcane ? List.of("imagebutton_th4.png", "imagebutton_th41.png", "imagebutton_th42.png", "imagebutton_th43.png") : List.of(), drawn.stream().filter(name -> name.startsWith("imagebutton_th4")).toList(), state);
				assertEquals(hasBook ? 1 : 0, drawn.stream().filter(name -> name.equals("imagebutton_the24.png")).count(), state);
				assertEquals(hasBook ? List.of("BPM: 60") : List.of(), graphics.texts.stream().map(GuiGraphics.Text::text).filter(text -> text.startsWith("BPM")).toList(), state);
			}
		ItemStack notBook = stack(Items.f_42516_, 1);
		notBook.m_41784_().m_128347_("BPM", 50);
		fill(stack(ink(), 2), notBook, ItemStack.f_41583_);
		// A click 6 pixels into the 13-pixel square at (129, 2) from the screen corner, then a
		// tick for the message: with a non-book item holding BPM 50 in slot 1, BPM stays 50 and no
		// ink is used.
		screen.m_6375_(LEFT + 129 + 13 / 2, TOP + 2 + 13 / 2, 0);
		tick(1);
		assertEquals(50, tag(slot(1), "BPM"));
		assertSlot(0, ink(), 2);
	}
}
