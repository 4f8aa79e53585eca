// The example: plays the game's part through the stand-in host (stubs/), and prints what the mod's code makes of it.
import java.util.Map;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModBlocks;
import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.mcreator.chemistcatsarts.world.inventory.TuningUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class ChemistcatsArtsExample {
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		Level level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server);
		Minecraft client = new Minecraft(player);

		// Place a tuning table and right-click it: the server opens the menu, the client its screen.
		BlockPos table = new BlockPos(0, 64, 2);
		level.m_7731_(table, ChemistcatsArtsModBlocks.TUNING_TABLE.get().m_49966_(), 3);
		player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 2.5), Direction.UP, table, false));
		Screen screen = client.f_91080_;

		// Put ink and plain paper into the table, as slot clicks would, and send them to the client.
		Map<Integer, Slot> slots = ((TuningUIMenu) player.f_36096_).get();
		slots.get(0).m_5852_(new ItemStack(ChemistcatsArtsModItems.BOTTLE_OF_INK.get(), 4));
		slots.get(2).m_5852_(new ItemStack(Items.f_42516_));
		player.f_36096_.m_38946_();

		// Click the note buttons (the first click writes the paper), then the pitch buttons below them.
		int left = (Minecraft.GUI_WIDTH - 175) / 2, top = (Minecraft.GUI_HEIGHT - 166) / 2;
		int[] noteX = {22, 53, 86, 117}, noteClicks = {2, 2, 3, 3}, pitchX = {23, 54, 86, 118}, pitchClicks = {4, 7, 16, 12};
		for (int i = 0; i < 4; i++) {
			for (int click = 0; click < noteClicks[i]; click++)
				screen.m_6375_(left + noteX[i] + 8, top + 25 + 8, 0);
			for (int click = 0; click < pitchClicks[i]; click++)
				screen.m_6375_(left + pitchX[i] + 6, top + 69 + 6, 0);
		}
		server.m_5705_(() -> true);

		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		graphics.texts.forEach(text -> System.out.println("label " + text.text() + " at " + text.x() + "," + text.y()));
		graphics.blits.stream().filter(blit -> blit.texture().m_135815_().matches(".*/note\\d\\.png")).forEach(blit -> System.out.println("glyph " + blit.texture().m_135815_() + " at " + (blit.x() - left) + "," + (blit.y() - top)));

		// Escape gives the paper back; take it into the off hand and play it on a flute.
		screen.m_7933_(256, 0, 0);
		Inventory inventory = player.m_150109_();
		for (int slot = 0; slot < 36; slot++)
			if (inventory.m_8020_(slot).m_41720_() == ChemistcatsArtsModItems.NOTE_PAPER.get())
				player.m_21008_(InteractionHand.OFF_HAND, inventory.m_8016_(slot));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ChemistcatsArtsModItems.FLUTE.get()));
		System.out.println("paper " + player.m_21206_().m_41784_());
		long start = level.m_46467_();
		player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
		for (int tick = 0; tick < 60; tick++)
			server.m_5705_(() -> true);
		level.sounds.forEach(sound -> System.out.printf("sound %s tick %d pitch %.3f%n", sound.id(), sound.tick() - start, sound.pitch()));
	}
}
