/*
 * Carries a tuning screen button click to the server as four ints, a button ID and a position. The
 * constructor decodes them in the order buffer wrote them, and handleButtonAction dispatches by ID
 * to the procedures that edit the player's open tuning menu. The handler hands the work to the
 * main thread through enqueueWork and marks the packet handled at once.
 */
package net.mcreator.chemistcatsarts.network;

import java.util.function.Supplier;

import net.mcreator.chemistcatsarts.procedures.BPMChangeProcedure;
import net.mcreator.chemistcatsarts.procedures.ChangeNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.ChangeNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.ChangeNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.ChangeNote4Procedure;
import net.mcreator.chemistcatsarts.procedures.PitchChange1Procedure;
import net.mcreator.chemistcatsarts.procedures.PitchChange2Procedure;
import net.mcreator.chemistcatsarts.procedures.PitchChange3Procedure;
import net.mcreator.chemistcatsarts.procedures.PitchChange4Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by TuningUIScreen for each button click, so the server runs the same action on its own menu.
 */
public class TuningUIButtonMessage {
	private final int buttonID, x, y, z;

	public TuningUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes: button ID, then x, y, z; changing either side alone
		// shifts every field.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public TuningUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TuningUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TuningUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the packet; the action runs later on the main thread,
		// not on the network thread that received it.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * 0-3 step the note types, 4-7 and the arcane-ink buttons 8-11 step the pitches, and 12 steps
	 * the book's BPM.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// IDs outside 0-12 match no case and do nothing, and no branch uses x, y or z.
		switch (buttonID) {
			case 0 -> ChangeNote1Procedure.execute(entity);
			case 1 -> ChangeNote2Procedure.execute(entity);
			case 2 -> ChangeNote3Procedure.execute(entity);
			case 3 -> ChangeNote4Procedure.execute(entity);
			case 4, 8 -> PitchChange1Procedure.execute(entity);
			case 5, 9 -> PitchChange2Procedure.execute(entity);
			case 6, 10 -> PitchChange3Procedure.execute(entity);
			case 7, 11 -> PitchChange4Procedure.execute(entity);
			case 12 -> BPMChangeProcedure.execute(entity);
		}
	}
}
