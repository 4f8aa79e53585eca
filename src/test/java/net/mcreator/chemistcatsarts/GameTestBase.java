package net.mcreator.chemistcatsarts;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;
import java.util.Map;

import net.mcreator.chemistcatsarts.client.gui.TuningUIScreen;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModBlocks;
import net.mcreator.chemistcatsarts.network.TuningUIButtonMessage;
import net.mcreator.chemistcatsarts.world.inventory.TuningUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod once through the stand-in loader, and gives each test a new server level with one
 * player and that player's client.
 */
public abstract class GameTestBase {
	/** The tuning screen's panel corner in the stand-in's GUI-scaled window. */
	protected static final int LEFT = (Minecraft.GUI_WIDTH - 175) / 2, TOP = (Minecraft.GUI_HEIGHT - 166) / 2;
	protected MinecraftServer server;
	protected Level level;
	protected ServerPlayer player;
	protected Minecraft client;

	@BeforeAll
	static void startMod() {
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void joinWorld() {
		server = new MinecraftServer();
		level = server.m_129783_();
		player = new ServerPlayer(server);
		client = new Minecraft(player);
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_(() -> true);
	}

	/** Holds the stacks in the player's hands and uses the main hand, as a right click does. */
	protected InteractionResult use(ItemStack mainHand, ItemStack offHand) {
		player.m_21008_(InteractionHand.MAIN_HAND, mainHand);
		player.m_21008_(InteractionHand.OFF_HAND, offHand);
		return player.f_8941_.m_6261_(player, level, mainHand, InteractionHand.MAIN_HAND);
	}

	protected static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	/** A note paper tag written as the tuning table writes it: noteType1-4 and pitch1-4. */
	protected static ItemStack paper(Item item, double[] noteTypes, double[] pitches) {
		ItemStack paper = new ItemStack(item);
		for (int i = 0; i < 4; i++) {
			paper.m_41784_().m_128347_("noteType" + (i + 1), noteTypes[i]);
			paper.m_41784_().m_128347_("pitch" + (i + 1), pitches[i]);
		}
		return paper;
	}

	/** Places a tuning table and right-clicks it; returns the screen the client opened. */
	protected TuningUIScreen openTable(BlockPos pos) {
		level.m_7731_(pos, ChemistcatsArtsModBlocks.TUNING_TABLE.get().m_49966_(), 3);
		player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
		return assertInstanceOf(TuningUIScreen.class, client.f_91080_);
	}

	/** The server menu's ink (0), book (1) and paper (2) slots. */
	protected Map<Integer, Slot> serverSlots() {
		return ((TuningUIMenu) player.f_36096_).get();
	}

	/** Puts stacks into the server menu's slots, as slot clicks would, and sends them to the client. */
	protected void fill(ItemStack ink, ItemStack book, ItemStack paper) {
		serverSlots().get(0).m_5852_(ink);
		serverSlots().get(1).m_5852_(book);
		serverSlots().get(2).m_5852_(paper);
		player.f_36096_.m_38946_();
	}

	/** Runs a button's action on the server player's open menu, as the server does for a message. */
	protected void press(int buttonID, int times) {
		for (int i = 0; i < times; i++)
			TuningUIButtonMessage.handleButtonAction(player, buttonID, 0, 0, 0);
	}

	protected ItemStack slot(int index) {
		return serverSlots().get(index).m_7993_();
	}

	protected double tag(ItemStack stack, String key) {
		return stack.m_41784_().m_128459_(key);
	}

	protected List<Level.Sound> sounds() {
		return level.sounds;
	}
}
