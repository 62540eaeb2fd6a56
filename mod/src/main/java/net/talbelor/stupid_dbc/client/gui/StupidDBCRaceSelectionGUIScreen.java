/*
 * Client screen for choosing a race and a class. Two labels show the values that procedures
 * compute from the player, recomputed on every frame. Three buttons send a
 * StupidDBCRaceSelectionGUIButtonMessage with the menu's stored x, y, z and an index: 0 for race,
 * 1 for class and 2 for confirm. The screen keeps no selection of its own; what the labels show
 * depends only on those procedures.
 */
package net.talbelor.stupid_dbc.client.gui;

import net.talbelor.stupid_dbc.network.StupidDBCRaceSelectionGUIButtonMessage;
import net.talbelor.stupid_dbc.procedures.StupidDBCClassSelectionProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCRaceSelectionProcedure;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCRaceSelectionGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class StupidDBCRaceSelectionGUIScreen extends AbstractContainerScreen<StupidDBCRaceSelectionGUIMenu> {
	/**
	 * Copied from the menu and sent unchanged in every button packet.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_race;
	Button button_class;
	Button button_confirm;

	public StupidDBCRaceSelectionGUIScreen(StupidDBCRaceSelectionGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel size is used to centre the screen. All button and label offsets
		// below are relative to its top-left corner.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label sits left of its button on the same line. The race text at y 20 falls inside
		// the race button's band from 15 to 35, and the class text at y 50 falls inside 45 to 65.
		guiGraphics.drawString(this.font, StupidDBCRaceSelectionProcedure.execute(entity), 8, 20, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCClassSelectionProcedure.execute(entity), 8, 50, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_race = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_race_selection_gui.button_race"), e -> {
			PacketDistributor.sendToServer(new StupidDBCRaceSelectionGUIButtonMessage(0, x, y, z));
		}).bounds(this.leftPos + 110, this.topPos + 15, 56, 20).build();
		this.addRenderableWidget(button_race);
		button_class = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_race_selection_gui.button_class"), e -> {
			PacketDistributor.sendToServer(new StupidDBCRaceSelectionGUIButtonMessage(1, x, y, z));
		}).bounds(this.leftPos + 110, this.topPos + 45, 56, 20).build();
		this.addRenderableWidget(button_class);
		// The confirm button is centred horizontally: spanning x 60 to 116 on the 176-wide panel
		// leaves 60 pixels on each side.
		button_confirm = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_race_selection_gui.button_confirm"), e -> {
			PacketDistributor.sendToServer(new StupidDBCRaceSelectionGUIButtonMessage(2, x, y, z));
		}).bounds(this.leftPos + 60, this.topPos + 130, 56, 20).build();
		this.addRenderableWidget(button_confirm);
	}
}
