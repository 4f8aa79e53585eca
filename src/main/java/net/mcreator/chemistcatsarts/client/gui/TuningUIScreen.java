/*
 * Client-side container screen for a tuning interface tied to a block position held by its menu.
 * Drawing layers two screen textures, then note glyphs in four slots, each glyph chosen by a
 * procedure check on the player, then text for four pitches and, when a book check passes, a BPM
 * value. m_7856_ builds thirteen image buttons. A press sends a TuningUIButtonMessage with the
 * button's index 0 to 12 and the block coordinates to the server, and runs handleButtonAction on
 * the client with the same values. Five buttons draw and act only while their condition holds.
 */
package net.mcreator.chemistcatsarts.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.chemistcatsarts.ChemistcatsArtsMod;
import net.mcreator.chemistcatsarts.network.TuningUIButtonMessage;
import net.mcreator.chemistcatsarts.procedures.BookBPMProcedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.EighthNote4Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote1Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote2Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote3Procedure;
import net.mcreator.chemistcatsarts.procedures.HalfNote4Procedure;
import net.mcreator.chemistcatsarts.procedures.HasArcaneInkProcedure;
import net.mcreator.chemistcatsarts.procedures.IsBookInProcedure;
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
import net.mcreator.chemistcatsarts.world.inventory.TuningUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TuningUIScreen extends AbstractContainerScreen<TuningUIMenu> {
	/**
	 * This is the same map object as the menu's static guistate, not a copy, so both classes see
	 * the buttons m_7856_ stores under keys of the form "button:" plus the field name. Being
	 * static, it is shared by every open instance, and each rebuild overwrites the earlier
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = TuningUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; every button message carries them unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player that all the procedure checks read, and that is passed to handleButtonAction.
	 */
	private final Player entity;
	/**
	 * In field order, the buttons match their message indices: the first four send 0 to 3, the
	 * the2 group sends 4 to 7, the th4 group sends 8 to 11, and imagebutton_the24 sends 12.
	 */
	ImageButton imagebutton_nothing;
	ImageButton imagebutton_nothing1;
	ImageButton imagebutton_nothing2;
	ImageButton imagebutton_nothing3;
	ImageButton imagebutton_the2;
	ImageButton imagebutton_the21;
	ImageButton imagebutton_the22;
	ImageButton imagebutton_the23;
	ImageButton imagebutton_th4;
	ImageButton imagebutton_th41;
	ImageButton imagebutton_th42;
	ImageButton imagebutton_th43;
	ImageButton imagebutton_the24;

	public TuningUIScreen(TuningUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copied once from the menu into final fields, so they stay fixed for the screen's
		// lifetime.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The first texture draw reuses these two size fields as both drawn size and texture size,
		// so that 175 by 166 image is drawn one-to-one.
		this.f_97726_ = 175;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("chemistcats_arts:textures/screens/tuning_ui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: m_280273_ paints first, the superclass draw next, and
		// m_280072_ last, on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled so the glyph textures composite
		// over the background. Blending is switched off again at the end of the method so it does
		// not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This layer sits one pixel left of and ten pixels above the screen origin and is 176
		// square, so it overhangs the 175 by 166 area.
		guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/tunea1.png"), this.f_97735_ - 1, this.f_97736_ - 10, 0, 0, 176, 176, 176, 176);
		// Each glyph is tested on its own, so if several checks pass for one slot, all of them
		// draw, later ones on top, in the order quarter, eighth, rest, half. Offsets differ per
		// glyph type: slot 1 is at x 26 for quarter, 22 for eighth and 28 for rest.
		if (QuarterNote1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note1.png"), this.f_97735_ + 26, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (QuarterNote2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note1.png"), this.f_97735_ + 57, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (QuarterNote3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note1.png"), this.f_97735_ + 89, this.f_97736_ + 24, 0, 0, 16, 16, 16, 16);
		if (QuarterNote4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note1.png"), this.f_97735_ + 121, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		// Drawn unconditionally and only at the first slot, after the quarter glyph and before the
		// others, so it covers a first-slot quarter glyph but lies under the later ones.
		guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/nothing.png"), this.f_97735_ + 22, this.f_97736_ + 26, 0, 0, 16, 16, 16, 16);
		if (EighthNote1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note2.png"), this.f_97735_ + 22, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (EighthNote2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note2.png"), this.f_97735_ + 53, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (EighthNote3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note2.png"), this.f_97735_ + 85, this.f_97736_ + 24, 0, 0, 16, 16, 16, 16);
		if (EighthNote4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note2.png"), this.f_97735_ + 117, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (RestNote1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note3.png"), this.f_97735_ + 28, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (RestNote2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note3.png"), this.f_97735_ + 59, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (RestNote3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note3.png"), this.f_97735_ + 90, this.f_97736_ + 24, 0, 0, 16, 16, 16, 16);
		if (RestNote4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note3.png"), this.f_97735_ + 123, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		// The half-note glyph is 28 wide rather than 16; from slot 1's x 22 it reaches x 50, three
		// pixels short of slot 2 at 53.
		if (HalfNote1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note6.png"), this.f_97735_ + 22, this.f_97736_ + 25, 0, 0, 28, 16, 28, 16);
		if (HalfNote2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note6.png"), this.f_97735_ + 53, this.f_97736_ + 25, 0, 0, 28, 16, 28, 16);
		if (HalfNote3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note6.png"), this.f_97735_ + 85, this.f_97736_ + 24, 0, 0, 28, 16, 28, 16);
		if (HalfNote4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/note6.png"), this.f_97735_ + 117, this.f_97736_ + 25, 0, 0, 28, 16, 28, 16);
		// The clef starts one pixel above the top edge and is 77 tall. It shares the book check
		// with the BPM label and button 12, so all three appear and disappear together.
		if (IsBookInProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("chemistcats_arts:textures/screens/clef.png"), this.f_97735_ + 6, this.f_97736_ - 1, 0, 0, 30, 77, 30, 77);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the player's m_6915_ runs and true is returned, so the
		// superclass never receives it. Any other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Adds nothing beyond the superclass call.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These text coordinates carry no f_97735_/f_97736_ offset, unlike the texture draws. The
		// x values 27, 59, 91 and 123 place the pitch labels under the four slots at y 43. Colour
		// -1 is 0xFFFFFFFF, opaque white as ARGB, and false turns off the text shadow.
		guiGraphics.m_280056_(this.f_96547_, Pitch1Procedure.execute(entity), 27, 43, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Pitch2Procedure.execute(entity), 59, 43, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Pitch3Procedure.execute(entity), 91, 43, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Pith4Procedure.execute(entity), 123, 43, -1, false);
		// The BPM label is drawn at (43, 3) in opaque black (-16777216 is 0xFF000000), only when
		// the book check passes.
		if (IsBookInProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, BookBPMProcedure.execute(entity), 43, 3, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call runs first so f_97735_ and f_97736_ are set before every button is
		// placed relative to them.
		super.m_7856_();
		// Arguments are position, a 16 by 16 size, texture origin 0,0 and a 16 pixel vertical
		// step, then the 16 by 32 atlas: two stacked frames, the second used when the button is
		// hovered or focused.
		this.imagebutton_nothing = new ImageButton(this.f_97735_ + 22, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_nothing.png"), 16, 32, e -> {
					// The action is sent to the server and also run locally with the same index
					// and coordinates, so both sides apply it; index 0 identifies this button to
					// handleButtonAction.
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(0, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored in the shared map before registration; a rebuild replaces the entry under the
		// same key.
		guistate.put("button:imagebutton_nothing", imagebutton_nothing);
		// m_142416_ hands the button to the screen; the same store-then-register pair follows each
		// button below.
		this.m_142416_(imagebutton_nothing);
		this.imagebutton_nothing1 = new ImageButton(this.f_97735_ + 53, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_nothing1.png"), 16, 32, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(1, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_nothing1", imagebutton_nothing1);
		this.m_142416_(imagebutton_nothing1);
		this.imagebutton_nothing2 = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_nothing2.png"), 16, 32, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(2, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_nothing2", imagebutton_nothing2);
		this.m_142416_(imagebutton_nothing2);
		this.imagebutton_nothing3 = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_nothing3.png"), 16, 32, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(3, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_nothing3", imagebutton_nothing3);
		this.m_142416_(imagebutton_nothing3);
		// Second row: 13 pixel buttons at y 69 with a 13 by 26 atlas, sending indices 4 to 7 with
		// no condition.
		this.imagebutton_the2 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 69, 13, 13, 0, 0, 13,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_the2.png"), 13, 26, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(4, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_the2", imagebutton_the2);
		this.m_142416_(imagebutton_the2);
		this.imagebutton_the21 = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 69, 13, 13, 0, 0, 13,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_the21.png"), 13, 26, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(5, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_the21", imagebutton_the21);
		this.m_142416_(imagebutton_the21);
		this.imagebutton_the22 = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 69, 13, 13, 0, 0, 13,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_the22.png"), 13, 26, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(6, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_the22", imagebutton_the22);
		this.m_142416_(imagebutton_the22);
		this.imagebutton_the23 = new ImageButton(this.f_97735_ + 118, this.f_97736_ + 69, 13, 13, 0, 0, 13,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_the23.png"), 13, 26, e -> {
					ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(7, x, y, z));
					TuningUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_the23", imagebutton_the23);
		this.m_142416_(imagebutton_the23);
		// Placed at the same 23,69 spot as button 4, just as buttons 9 to 11 sit over 5 to 7. This
		// row draws and acts only while HasArcaneInk passes.
		this.imagebutton_th4 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 69, 13, 13, 0, 0, 13, new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_th4.png"), 13,
				26, e -> {
					// The condition is checked again at press time, since hiding the button in its
					// draw override does not by itself stop it taking clicks. When it fails,
					// nothing is sent or run.
					if (HasArcaneInkProcedure.execute(entity)) {
						ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(8, x, y, z));
						TuningUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			// The anonymous subclass skips the superclass draw when the check fails, leaving the
			// button invisible. The check runs on every draw, so the button appears as soon as the
			// condition changes.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (HasArcaneInkProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_th4", imagebutton_th4);
		this.m_142416_(imagebutton_th4);
		this.imagebutton_th41 = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 69, 13, 13, 0, 0, 13, new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_th41.png"), 13,
				26, e -> {
					if (HasArcaneInkProcedure.execute(entity)) {
						ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(9, x, y, z));
						TuningUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (HasArcaneInkProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_th41", imagebutton_th41);
		this.m_142416_(imagebutton_th41);
		this.imagebutton_th42 = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 69, 13, 13, 0, 0, 13, new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_th42.png"), 13,
				26, e -> {
					if (HasArcaneInkProcedure.execute(entity)) {
						ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(10, x, y, z));
						TuningUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (HasArcaneInkProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_th42", imagebutton_th42);
		this.m_142416_(imagebutton_th42);
		// Last of the ink-gated row, sending index 11; same double check in draw and press as 8 to
		// 10.
		this.imagebutton_th43 = new ImageButton(this.f_97735_ + 118, this.f_97736_ + 69, 13, 13, 0, 0, 13, new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_th43.png"),
				13, 26, e -> {
					if (HasArcaneInkProcedure.execute(entity)) {
						ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(11, x, y, z));
						TuningUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (HasArcaneInkProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_th43", imagebutton_th43);
		this.m_142416_(imagebutton_th43);
		// Button 12 sits near the top right at 129,2. Both its drawing and its press follow the
		// book check used by the clef and the BPM label.
		this.imagebutton_the24 = new ImageButton(this.f_97735_ + 129, this.f_97736_ + 2, 13, 13, 0, 0, 13,
				new ResourceLocation("chemistcats_arts:textures/screens/atlas/imagebutton_the24.png"), 13, 26, e -> {
					// A press while the book check fails sends and runs nothing.
					if (IsBookInProcedure.execute(entity)) {
						ChemistcatsArtsMod.PACKET_HANDLER.sendToServer(new TuningUIButtonMessage(12, x, y, z));
						TuningUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IsBookInProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_the24", imagebutton_the24);
		this.m_142416_(imagebutton_the24);
	}
}
