/*
 * These tests check the instruments through GameTestBase's use and tick helpers. They cover
 * copying note paper into a melody book, how book playback and paper phrases are timed, cooldowns,
 * the golden harp's noteblocks and wear, shields that cancel damage by chance, element shields and
 * each enchantment's effect. Each test records sounds as "tick volume pitch" strings counted from
 * the use tick and compares them with lists built by phrase or written out by hand. Level time is
 * shared across the steps of a test, so each tick call moves later assertions on by that many
 * ticks.
 */
package net.mcreator.chemistcatsarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModBlocks;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModEnchantments;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** The rules the instruments rest on: note keys, beats, patterns, cooldowns, shields and enchantments. */
class InstrumentRulesTest extends GameTestBase {
	/**
	 * Four zeros, used both as note types (every slot a rest, since phrase plays nothing for type
	 * 0) and as pitches.
	 */
	private static final double[] RESTS = {0, 0, 0, 0};

	private static Item item(String name) {
		// Any other name, including "golden_harp", falls through to the golden harp.
		return switch (name) {
			case "didgeridoo" -> ChemistcatsArtsModItems.DIDGERIDOO.get();
			case "flute" -> ChemistcatsArtsModItems.FLUTE.get();
			case "lute" -> ChemistcatsArtsModItems.LUTE.get();
			case "harp" -> ChemistcatsArtsModItems.HARP.get();
			default -> ChemistcatsArtsModItems.GOLDEN_HARP.get();
		};
	}

	/** Each sound since the use as "tick volume pitch", ticks counted from start. */
	private List<String> heard(long start) {
		// Every recorded sound is included, not only those after start, so callers clear sounds()
		// first; the formats match phrase's so the strings compare exactly.
		return sounds().stream().map(sound -> String.format("%d %.1f %.3f", sound.tick() - start, sound.volume(), sound.pitch())).toList();
	}

	/** A four-slot paper phrase: slots 12 apart, type 2 hits at 0, 3, 6, 9, type 3 at 0, 6, every hit at volume 1. */
	private static List<String> phrase(double[] types, double[] pitches) {
		List<String> hits = new ArrayList<>();
		for (int slot = 0; slot < 4; slot++) {
			// Type 1 is one hit at the slot start, type 2 four hits 3 ticks apart, type 3 two hits
			// 6 apart, and any other type plays nothing; for example type 2 in slot 1 gives hits
			// at 12, 15, 18 and 21.
			int[] offsets = types[slot] == 1 ? new int[]{0} : types[slot] == 2 ? new int[]{0, 3, 6, 9} : types[slot] == 3 ? new int[]{0, 6} : new int[0];
			for (int offset : offsets)
				hits.add(String.format("%d %.1f %.3f", slot * 12 + offset, 1.0, Math.pow(2, pitches[slot] / 12)));
		}
		return hits;
	}

	/**
	 * notes[i] holds {type, pitch} and is stored under the 1-based keys i + 1; maxNote is written
	 * apart from notes.length, so a book can hold notes past maxNote.
	 */
	private static ItemStack book(double bpm, double maxNote, double[][] notes) {
		ItemStack book = new ItemStack(ChemistcatsArtsModItems.MELODY_BOOK.get());
		book.m_41784_().m_128347_("BPM", bpm);
		book.m_41784_().m_128347_("maxNote", maxNote);
		for (int note = 0; note < notes.length; note++) {
			book.m_41784_().m_128347_("noteType" + (note + 1), notes[note][0]);
			book.m_41784_().m_128347_("pitch" + (note + 1), notes[note][1]);
		}
		return book;
	}

	/**
	 * Reads four consecutive keys, e.g. from 5 gives name5 to name8; unwritten keys come back as
	 * 0.0, as the asserts on noteType5 show.
	 */
	private List<Double> keys(ItemStack book, String name, int from) {
		List<Double> values = new ArrayList<>();
		for (int key = from; key < from + 4; key++)
			values.add(tag(book, name + key));
		return values;
	}

	private void assertCooldown(Item item, int ticks) {
		// The boundary is checked to the tick, so this must be called straight after the use; for
		// 53 it ticks 52, expects cooling, then ticks once more and expects ready.
		tick(ticks - 1);
		assertTrue(player.m_36335_().m_41519_(item), item + " still cooling one tick before " + ticks);
		tick(1);
		assertFalse(player.m_36335_().m_41519_(item), item + " ready after " + ticks);
	}

	private Object block(int x, int y, int z) {
		BlockState state = level.m_8055_(new BlockPos(x, y, z));
		// Null marks a spot the test level holds nothing at, which the harp test asserts for spots
		// that must stay free.
		return state == null ? null : state.m_60734_();
	}

	private LivingEntity mob(double x, double y, double z, float health) {
		LivingEntity mob = new LivingEntity(null, level);
		level.m_7967_(mob);
		mob.m_6027_(x, y, z);
		mob.m_21153_(health);
		return mob;
	}

	@Test
	void addNotesToBookOffsetsKeysByMaxNoteWaitsFiveTicksAndChecksHands() {
		ItemStack book = new ItemStack(ChemistcatsArtsModItems.MELODY_BOOK.get());
		ItemStack first = paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), new double[]{1, 2, 3, 1}, new double[]{1, 2, 3, 4});
		// Five papers, so a copy shows as the count dropping by one.
		first.m_41764_(5);
		use(book, first);
		// With no maxNote yet the first paper goes to keys 1 to 4 and maxNote becomes 4.
		assertEquals(List.of(1.0, 2.0, 3.0, 1.0), keys(book, "noteType", 1));
		assertEquals(List.of(1.0, 2.0, 3.0, 4.0), keys(book, "pitch", 1));
		assertEquals(4, tag(book, "maxNote"));
		assertEquals(4, first.m_41613_());
		// Within the book's 5 ticks nothing more is copied, however often it is used.
		use(book, first);
		// Four ticks in, the wait is still running, so this use copies nothing either.
		tick(4);
		use(book, first);
		assertEquals(4, tag(book, "maxNote"));
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), keys(book, "noteType", 5));
		assertEquals(4, first.m_41613_());
		// Five ticks have now passed, so the next use may copy again.
		tick(1);
		// Setting maxNote to 8 by hand shows the offset is maxNote itself: the paper lands at keys
		// 9 to 12, keys 5 to 8 stay 0 and maxNote becomes 12.
		book.m_41784_().m_128347_("maxNote", 8);
		ItemStack second = paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), new double[]{3, 1, 2, 2}, new double[]{-1, -2, -3, -4});
		use(book, second);
		assertEquals(List.of(3.0, 1.0, 2.0, 2.0), keys(book, "noteType", 9));
		assertEquals(List.of(-1.0, -2.0, -3.0, -4.0), keys(book, "pitch", 9));
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), keys(book, "noteType", 5));
		assertEquals(List.of(1.0, 2.0, 3.0, 1.0), keys(book, "noteType", 1));
		assertEquals(12, tag(book, "maxNote"));
		assertEquals(0, second.m_41613_());
		// The wait is over here, so the uses below fail only because of hand order or the paper's
		// kind.
		tick(5);
		// Paper in the main hand with the book in the off hand, and arcane paper, are not copied.
		use(first, book);
		ItemStack arcane = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), new double[]{2, 2, 2, 2}, new double[]{5, 5, 5, 5});
		use(book, arcane);
		assertEquals(12, tag(book, "maxNote"));
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), keys(book, "noteType", 13));
		assertEquals(4, first.m_41613_());
		assertEquals(1, arcane.m_41613_());
	}

	@Test
	void bookPlaybackKeepsTheTruncatedBeatRestsAndStopsAtMaxNote() {
		// BPM 90: a beat is 20 / 1.5 = 13 ticks, a quarter beat 3, a half beat 6. Note 5 lies past maxNote.
		double[][] notes = {{1, 0}, {2, 12}, {0, 5}, {3, -12}, {1, 7}};
		// Slots start every 13 ticks: note 1 once at 0 at pitch 1.0, note 2 at 13, 16, 19 and 22
		// at 2.0, the rest at 26 is silent, and note 4 at 39 and 45 at 0.5.
		List<String> song = List.of("0 1.0 1.000", "13 1.0 2.000", "16 1.0 2.000", "19 1.0 2.000", "22 1.0 2.000", "39 1.0 0.500", "45 1.0 0.500");
		// Each value is the note-block sound the instrument plays; the lute plays the banjo sound.
		for (Map.Entry<String, String> instrument : Map.of("didgeridoo", "didgeridoo", "flute", "flute", "lute", "banjo").entrySet()) {
			sounds().clear();
			ItemStack book = book(90, 4, notes);
			long start = level.m_46467_();
			use(new ItemStack(item(instrument.getKey())), book);
			// Cooldown maxNote * 20 / (BPM / 60) = 53.33, truncated to 53.
			assertCooldown(item(instrument.getKey()), 53);
			// By the end of the 53-tick cooldown the song is over and playingNote is back to 0.
			assertEquals(0, tag(book, "playingNote"), instrument.getKey());
			// The extra 30 ticks show that nothing sounds after 45, so note 5 never plays.
			tick(30);
			assertEquals(song, heard(start), instrument.getKey());
			assertTrue(sounds().stream().allMatch(sound -> sound.id().m_135815_().equals("block.note_block." + instrument.getValue())), instrument.getKey());
		}
		// The harp starts at the book's current note: note 2, the rest, note 4, then the end.
		sounds().clear();
		ItemStack book = book(90, 4, notes);
		// Starting at note 2 shifts everything 13 ticks earlier: note 2 at 0, the rest at 13, note
		// 4 at 26 and 32, and the end at 39.
		book.m_41784_().m_128347_("playingNote", 2);
		long start = level.m_46467_();
		use(new ItemStack(ChemistcatsArtsModItems.HARP.get()), book);
		// At tick 38 playback is still on note 4; one tick later, at 3 × 13 = 39, it resets to 0.
		tick(38);
		assertEquals(4, tag(book, "playingNote"));
		tick(1);
		assertEquals(0, tag(book, "playingNote"));
		tick(30);
		assertEquals(List.of("0 1.0 2.000", "3 1.0 2.000", "6 1.0 2.000", "9 1.0 2.000", "26 1.0 0.500", "32 1.0 0.500"), heard(start));
		assertTrue(sounds().stream().allMatch(sound -> sound.id().m_135815_().equals("block.note_block.harp")));
	}

	@Test
	void instrumentsPlayPaperPatternsAndCoolDownByBranch() {
		// The two patterns swap types 2 and 3, so the expected phrase tells the two paper kinds
		// apart.
		double[] patternA = {2, 3, 2, 3}, patternB = {3, 2, 3, 2}, pitches = {0, 12, -12, 6};
		Map<String, String> ids = Map.of("didgeridoo", "didgeridoo", "flute", "flute", "lute", "banjo", "golden_harp", "harp");
		for (String name : List.of("didgeridoo", "flute", "lute", "golden_harp")) {
			Item instrument = item(name);
			// 48 equals four slots of 12 ticks, the whole phrase length.
			int paperCooldown = name.equals("golden_harp") ? 60 : 48;
			// Plain note paper: its own cooldown; arcane note paper: EnchantedMelodyProcedure's 48 (the golden harp keeps 60).
			for (ItemStack paper : List.of(paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), patternA, pitches), paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), patternB, pitches))) {
				sounds().clear();
				long start = level.m_46467_();
				use(new ItemStack(instrument), paper);
				// assertCooldown runs through the whole phrase first, so the last hit, at 3 × 12 +
				// 9 = 45, has sounded before heard is checked.
				assertCooldown(instrument, paperCooldown);
				assertEquals(phrase(paper.m_41720_() == ChemistcatsArtsModItems.NOTE_PAPER.get() ? patternA : patternB, pitches), heard(start), name + " " + paper);
				assertTrue(sounds().stream().allMatch(sound -> sound.id().m_135815_().equals("block.note_block." + ids.get(name))), name);
			}
		}
	}

	@Test
	void goldenHarpPlacesNoteblocksOnlyForTypeOneNotesOnFreeSpotsAndWearsOut() {
		BlockState table = ChemistcatsArtsModBlocks.TUNING_TABLE.get().m_49966_();
		// From x 10.5, slot n lands at x 10 - n + 1: slot 1 at 9, slot 4 at 6.
		player.m_6027_(10.5, 64, 0.5);
		player.m_146922_(90);
		ItemStack harp = new ItemStack(ChemistcatsArtsModItems.GOLDEN_HARP.get());
		// Facing -x: slot n lands at x - n, raised by pitch / 5.
		use(harp, paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), new double[]{1, 2, 3, 1}, new double[]{-5, 10, 10, 10}));
		// Only the type 1 slots place blocks: slot 1 at pitch -5 goes 1 down to y 63, and slot 4
		// at pitch 10 goes 2 up to y 66; the type 2 and 3 slots leave their spots, raised or not,
		// empty.
		tick(60);
		assertSame(ChemistcatsArtsModBlocks.NOTEBLOCK.get(), block(9, 63, 0));
		assertSame(ChemistcatsArtsModBlocks.NOTEBLOCK.get(), block(6, 66, 0));
		for (int[] pos : new int[][]{{8, 66}, {8, 64}, {7, 66}, {7, 64}, {9, 64}, {6, 64}})
			assertNull(block(pos[0], pos[1], 0), pos[0] + " " + pos[1]);
		// Each use adds one damage to the harp.
		assertEquals(1, harp.m_41773_());
		// Facing +x with slot 2's spot taken: slot 1 is placed, slot 2 keeps what was there.
		player.m_146922_(-90);
		// Facing +x from 10.5, slot 1 lands at 11 and slot 2 at 12, both at y 64 since every pitch
		// is 0.
		level.m_7731_(new BlockPos(12, 64, 0), table, 3);
		use(harp, paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), new double[]{1, 1, 0, 0}, RESTS));
		tick(60);
		assertSame(ChemistcatsArtsModBlocks.NOTEBLOCK.get(), block(11, 64, 0));
		assertSame(table, level.m_8055_(new BlockPos(12, 64, 0)));
		assertEquals(2, harp.m_41773_());
		// Without paper it plays nothing and sets no cooldown, but still wears, and breaks at its last point.
		sounds().clear();
		use(harp, ItemStack.f_41583_);
		assertEquals(3, harp.m_41773_());
		assertTrue(sounds().isEmpty());
		assertFalse(player.m_36335_().m_41519_(harp.m_41720_()));
		// Damage set two below the maximum: the next use leaves it one below and the stack intact,
		// and the use after that breaks it and empties the main hand.
		harp.m_41721_(harp.m_41776_() - 2);
		use(harp, ItemStack.f_41583_);
		assertSame(harp, player.m_21205_());
		assertFalse(harp.m_41619_());
		use(harp, ItemStack.f_41583_);
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void shieldsCancelOnlyTheirOwnDamageTypeByChance() {
		// Types and shields are paired by index: shield i may only cancel types.get(i).
		List<ResourceKey<DamageType>> types = List.of(DamageTypes.f_268468_, DamageTypes.f_268444_, DamageTypes.f_268671_, DamageTypes.f_268722_);
		List<MobEffect> shields = List.of(ChemistcatsArtsModMobEffects.HEAT_SHIELD.get(), ChemistcatsArtsModMobEffects.COLD_SHIELD.get(), ChemistcatsArtsModMobEffects.EARTHEN_SHIELD.get(), ChemistcatsArtsModMobEffects.OCEANIC_SHIELD.get());
		// 1200 hits: 1 in 3 expects 400 (sd 16), 1 in 2 expects 600 (sd 17); the bounds also rule out 1 in 4 and 1 in 3 for each other.
		int hits = 1200;
		// The loop runs one past the list: on that last pass the mob has no shield, so no type may
		// be spared.
		for (int shield = 0; shield <= shields.size(); shield++) {
			LivingEntity mob = mob(0, 64, 0, 20);
			if (shield < shields.size())
				mob.m_7292_(new MobEffectInstance(shields.get(shield), 600, 0));
			for (int type = 0; type < types.size(); type++) {
				int spared = 0;
				for (int hit = 0; hit < hits; hit++) {
					// Health is reset before each hit so a spared hit shows as health still 20 and
					// the mob never dies.
					mob.m_21153_(20);
					if (!mob.m_6469_(new DamageSource(types.get(type)), 1)) {
						spared++;
						assertEquals(20, mob.m_21223_());
					}
				}
				String label = "shield " + shield + " damage " + type + " spared " + spared;
				// Every mismatched pair must spare nothing; heat (index 0) spares about 1 in 3 and
				// the other shields about 1 in 2.
				if (type != shield)
					assertEquals(0, spared, label);
				else if (type == 0)
					assertTrue(spared > 330 && spared < 470, label);
				else
					assertTrue(spared > 520 && spared < 680, label);
			}
		}
	}

	@Test
	void elementMelodyGivesThePapersElementShield() {
		// Ordered by element code: 1 cold, 2 oceanic, 3 heat, 4 earthen, so the shield index is
		// element - 1 and element 0 gives no shield.
		List<MobEffect> shields = List.of(ChemistcatsArtsModMobEffects.COLD_SHIELD.get(), ChemistcatsArtsModMobEffects.OCEANIC_SHIELD.get(), ChemistcatsArtsModMobEffects.HEAT_SHIELD.get(), ChemistcatsArtsModMobEffects.EARTHEN_SHIELD.get());
		for (int element = 0; element <= 4; element++) {
			// A fresh player each pass keeps the previous pass's shield from showing up.
			player = new ServerPlayer(server);
			ItemStack paper = paper(ChemistcatsArtsModItems.NOTE_PAPER.get(), RESTS, RESTS);
			paper.m_41784_().m_128347_("element", element);
			use(new ItemStack(ChemistcatsArtsModItems.FLUTE.get()), paper);
			for (int shield = 0; shield < 4; shield++) {
				MobEffectInstance effect = player.m_21124_(shields.get(shield));
				// The matching shield must last 600 ticks at amplifier 0; the other three must be
				// absent.
				assertEquals(shield == element - 1 ? List.of(600, 0) : null, effect == null ? null : List.of(effect.m_19557_(), effect.m_19564_()), "element " + element + " shield " + shield);
			}
		}
		tick(40);
	}

	@Test
	void enchantedMelodyCastsEachEnchantmentByItsLevel() {
		player.m_6027_(0.5, 64, 0.5);
		// East and north stand 7 blocks from the player, far stands 10.
		LivingEntity east = mob(7.5, 64, 0.5, 5), north = mob(0.5, 64, -6.5, 5), far = mob(10.5, 64, 0.5, 5);
		player.m_21153_(5);
		ItemStack aura = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), RESTS, RESTS);
		aura.m_41663_(ChemistcatsArtsModEnchantments.HEALING_AURA.get(), 2);
		use(new ItemStack(ChemistcatsArtsModItems.DIDGERIDOO.get()), aura);
		// Healing aura at level 2 heals 4 (5 to 9) on the player and both 7-block mobs, and leaves
		// the 10-block mob at 5.
		assertEquals(List.of(9f, 9f, 9f, 5f), List.of(player.m_21223_(), east.m_21223_(), north.m_21223_(), far.m_21223_()));
		ItemStack cure = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), RESTS, RESTS);
		cure.m_41663_(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get(), 3);
		player.m_21153_(5);
		use(new ItemStack(ChemistcatsArtsModItems.FLUTE.get()), cure);
		// Cure wounds at level 3 heals only the player, by 12 (5 to 17); east keeps the 9 from the
		// aura.
		assertEquals(List.of(17f, 9f), List.of(player.m_21223_(), east.m_21223_()));
		ItemStack inspiration = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), RESTS, RESTS);
		inspiration.m_41663_(ChemistcatsArtsModEnchantments.INSPIRATION.get(), 2);
		use(new ItemStack(ChemistcatsArtsModItems.LUTE.get()), inspiration);
		// Level 2 gives amplifier 1 for 600 ticks; warding's effect must not appear.
		assertEquals(List.of(600, 1), List.of(player.m_21124_(MobEffects.f_19600_).m_19557_(), player.m_21124_(MobEffects.f_19600_).m_19564_()));
		assertNull(player.m_21124_(MobEffects.f_19606_));
		// 48 ticks is the arcane paper cooldown, so the didgeridoo used for the aura can be played
		// again.
		tick(48);
		ItemStack warding = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), RESTS, RESTS);
		warding.m_41663_(ChemistcatsArtsModEnchantments.WARDING.get(), 3);
		use(new ItemStack(ChemistcatsArtsModItems.DIDGERIDOO.get()), warding);
		// Warding at level 3 gives amplifier 2 for 600 ticks; no bolt exists yet, so the one
		// counted below comes from the storm alone.
		assertEquals(List.of(600, 2), List.of(player.m_21124_(MobEffects.f_19606_).m_19557_(), player.m_21124_(MobEffects.f_19606_).m_19564_()));
		assertTrue(level.entities.stream().noneMatch(entity -> entity.m_6095_() == EntityType.f_20465_));
		// Looking 30 degrees up towards -x: the bolt lands 5 blocks along the look.
		player.m_146926_(-30);
		player.m_146922_(90);
		ItemStack storm = paper(ChemistcatsArtsModItems.ARCANE_NOTE_PAPER.get(), RESTS, RESTS);
		storm.m_41663_(ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get(), 1);
		use(new ItemStack(ChemistcatsArtsModItems.FLUTE.get()), storm);
		List<Entity> bolts = level.entities.stream().filter(entity -> entity.m_6095_() == EntityType.f_20465_).toList();
		assertEquals(1, bolts.size());
		// x = 0.5 - 5 cos 30° ≈ -3.830 and y = 64 + 5 sin 30° = 66.5, measured from the player's
		// feet; z is unchanged because yaw 90 has no z part.
		assertEquals(0.5 - 5 * Math.cos(Math.toRadians(30)), bolts.get(0).m_20185_(), 1e-9);
		assertEquals(64 + 2.5, bolts.get(0).m_20186_(), 1e-9);
		assertEquals(0.5, bolts.get(0).m_20189_(), 1e-9);
		tick(48);
	}

	@Test
	void enchantmentsExcludeEachOtherAndCapTheirLevels() {
		List<Enchantment> mod = List.of(ChemistcatsArtsModEnchantments.CURE_WOUNDS.get(), ChemistcatsArtsModEnchantments.SONG_OF_THE_STORM.get(), ChemistcatsArtsModEnchantments.INSPIRATION.get(), ChemistcatsArtsModEnchantments.WARDING.get(), ChemistcatsArtsModEnchantments.HEALING_AURA.get());
		// Listed in the same order as mod: only song of the storm caps at 1.
		List<Integer> maxLevels = List.of(3, 1, 3, 3, 3);
		// Cure wounds rejects even an enchantment from outside the mod; the other four accept it.
		List<Boolean> withOutside = List.of(false, true, true, true, true);
		// The anonymous subclass is needed because Enchantment is abstract.
		Enchantment outside = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[0]) {
		};
		for (int a = 0; a < mod.size(); a++) {
			for (int b = 0; b < mod.size(); b++)
				if (a != b)
					assertFalse(mod.get(a).m_44695_(mod.get(b)), a + " with " + b);
			// Both directions are checked, so each side's own compatibility rule is tested.
			assertEquals(withOutside.get(a), mod.get(a).m_44695_(outside), a + " with outside");
			assertEquals(withOutside.get(a), outside.m_44695_(mod.get(a)), "outside with " + a);
			assertEquals(maxLevels.get(a), mod.get(a).m_6586_(), "max level " + a);
		}
	}
}
