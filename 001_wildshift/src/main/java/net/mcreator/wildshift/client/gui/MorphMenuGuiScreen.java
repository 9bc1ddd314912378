/*
 * Client-side screen for the morph menu container. It draws a fixed 176x166 background texture and
 * a title, then at most three animal labels, each chosen by a separate predicate on the player.
 * Each of the three buttons sends a message carrying its index (0 enter, 1 next, 2 previous) and
 * the container's block position to the server, and also runs the same handler locally. Button
 * instances are published into the menu's static guistate map under string keys.
 */
package net.mcreator.wildshift.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.wildshift.network.MorphMenuGuiButtonMessage;
import net.mcreator.wildshift.procedures.CatPictureMorphpageProcedure;
import net.mcreator.wildshift.procedures.DogPictureMorphpageProcedure;
import net.mcreator.wildshift.procedures.HamsterPictureMorphpageProcedure;
import net.mcreator.wildshift.world.inventory.MorphMenuGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MorphMenuGuiScreen extends AbstractContainerScreen<MorphMenuGuiMenu> {
	/**
	 * Static map owned by the menu class and shared by every screen instance, so each init
	 * overwrites the same three button entries.
	 */
	private final static HashMap<String, Object> guistate = MorphMenuGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the container; the screen only forwards it in button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_enter;
	Button button_next;
	Button button_previous;

	public MorphMenuGuiScreen(MorphMenuGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init so the inherited centring uses them, e.g. a 427-wide window gives
		// leftPos (427-176)/2 = 125.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("wildshift:textures/screens/morph_menu_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order sets the layers: background first, then slots and widgets, then the tooltip on top
		// of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier rendering so the texture draws in its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals the drawn size, so the whole image maps 1:1 onto the panel.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Closing through the player also closes the server-side container, not just the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos/topPos. All animal labels share y 67 with
		// different x offsets, so if several predicates return true their text overlaps.
		guiGraphics.drawString(this.font, Component.translatable("gui.wildshift.morph_menu_gui.label_morph_menu"), 6, 6, -12829636, false);
		if (CatPictureMorphpageProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.wildshift.morph_menu_gui.label_cat"), 76, 67, -12829636, false);
		if (DogPictureMorphpageProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.wildshift.morph_menu_gui.label_dog"), 77, 67, -12829636, false);
		if (HamsterPictureMorphpageProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.wildshift.morph_menu_gui.label_hamster"), 67, 67, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Bounds depend on leftPos/topPos, which only hold correct values after super.init, so
		// buttons must be built after it; 62+51/2 puts this 51-wide button near the panel centre.
		button_enter = Button.builder(Component.translatable("gui.wildshift.morph_menu_gui.button_enter"), e -> {
			// The index is the only thing telling the handler which button was pressed; the same
			// call runs locally so the client reacts without waiting for the server.
			PacketDistributor.sendToServer(new MorphMenuGuiButtonMessage(0, x, y, z));
			MorphMenuGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 62, this.topPos + 140, 51, 20).build();
		guistate.put("button:button_enter", button_enter);
		this.addRenderableWidget(button_enter);
		button_next = Button.builder(Component.translatable("gui.wildshift.morph_menu_gui.button_empty"), e -> {
			PacketDistributor.sendToServer(new MorphMenuGuiButtonMessage(1, x, y, z));
			MorphMenuGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 126, this.topPos + 140, 30, 20).build();
		// The key does not follow the field name; lookups in guistate must use
		// "button:button_empty" for the next button.
		guistate.put("button:button_empty", button_next);
		this.addRenderableWidget(button_next);
		button_previous = Button.builder(Component.translatable("gui.wildshift.morph_menu_gui.button_empty1"), e -> {
			PacketDistributor.sendToServer(new MorphMenuGuiButtonMessage(2, x, y, z));
			MorphMenuGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 17, this.topPos + 140, 30, 20).build();
		// The previous button is stored under "button:button_empty1"; it sits on the left at x 17,
		// mirroring next at x 126.
		guistate.put("button:button_empty1", button_previous);
		this.addRenderableWidget(button_previous);
	}
}
