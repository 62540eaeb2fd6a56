/*
 * Client screen for the action menu. It draws one header text and sixteen values laid out in two
 * columns of eight rows, plus a page button and eight row buttons. Every label is recomputed from
 * its procedure on each frame, and only the first two read the viewing player. Apart from the
 * position and player copied from the menu, the screen keeps no state. No click is acted on
 * locally: each button sends a StupidDBCActionMenuButtonMessage with its index and the stored x,
 * y, z, and the effect is left to that message's handler.
 */
package net.talbelor.stupid_dbc.client.gui;

import net.talbelor.stupid_dbc.network.StupidDBCActionMenuButtonMessage;
import net.talbelor.stupid_dbc.procedures.Display10Procedure;
import net.talbelor.stupid_dbc.procedures.Display11Procedure;
import net.talbelor.stupid_dbc.procedures.Display12Procedure;
import net.talbelor.stupid_dbc.procedures.Display13Procedure;
import net.talbelor.stupid_dbc.procedures.Display14Procedure;
import net.talbelor.stupid_dbc.procedures.Display15Procedure;
import net.talbelor.stupid_dbc.procedures.Display16Procedure;
import net.talbelor.stupid_dbc.procedures.Display1Procedure;
import net.talbelor.stupid_dbc.procedures.Display2Procedure;
import net.talbelor.stupid_dbc.procedures.Display3Procedure;
import net.talbelor.stupid_dbc.procedures.Display4Procedure;
import net.talbelor.stupid_dbc.procedures.Display5Procedure;
import net.talbelor.stupid_dbc.procedures.Display6Procedure;
import net.talbelor.stupid_dbc.procedures.Display7Procedure;
import net.talbelor.stupid_dbc.procedures.Display8Procedure;
import net.talbelor.stupid_dbc.procedures.Display9Procedure;
import net.talbelor.stupid_dbc.procedures.DisplayTMPProcedure;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCActionMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class StupidDBCActionMenuScreen extends AbstractContainerScreen<StupidDBCActionMenuMenu> {
	/**
	 * Copied from the menu and sent unchanged in every button packet.
	 */
	private final int x, y, z;
	/**
	 * Passed to Display1Procedure and Display2Procedure, the only labels here that depend on the
	 * player.
	 */
	private final Player entity;
	Button button_page;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_7;
	Button button_8;

	public StupidDBCActionMenuScreen(StupidDBCActionMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen uses this panel size to centre the screen and compute leftPos
		// and topPos. Every button offset below is therefore relative to a 240 by 200 panel.
		this.imageWidth = 240;
		this.imageHeight = 200;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the screen, the widgets and the labels. The hovered-slot tooltip is
		// drawn afterwards, so it sits on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Left empty, so no panel texture is drawn. Labels and buttons appear directly over whatever
	 * the base screen draws behind them.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, because renderLabels runs
		// with the pose translated to leftPos, topPos. The header at x 70 sits just right of the
		// page button, which spans x 8 to 58.
		guiGraphics.drawString(this.font, DisplayTMPProcedure.execute(), 70, 12, -12829636, false);
		// Rows step down 20 pixels from y 36 to y 176, with the left column at x 8 and the right
		// column at x 80. This lines label row n up with button n at topPos + 32 + 20(n - 1). For
		// example, row 1 at y 36 falls inside button_1's band from 32 to 48, and row 8 at 176
		// falls inside 172 to 188.
		guiGraphics.drawString(this.font, Display1Procedure.execute(entity), 8, 36, -12829636, false);
		guiGraphics.drawString(this.font, Display2Procedure.execute(entity), 80, 36, -12829636, false);
		guiGraphics.drawString(this.font, Display3Procedure.execute(), 8, 56, -12829636, false);
		guiGraphics.drawString(this.font, Display4Procedure.execute(), 80, 56, -12829636, false);
		guiGraphics.drawString(this.font, Display5Procedure.execute(), 8, 76, -12829636, false);
		guiGraphics.drawString(this.font, Display6Procedure.execute(), 80, 76, -12829636, false);
		guiGraphics.drawString(this.font, Display7Procedure.execute(), 8, 96, -12829636, false);
		guiGraphics.drawString(this.font, Display8Procedure.execute(), 80, 96, -12829636, false);
		guiGraphics.drawString(this.font, Display9Procedure.execute(), 8, 116, -12829636, false);
		guiGraphics.drawString(this.font, Display10Procedure.execute(), 80, 116, -12829636, false);
		guiGraphics.drawString(this.font, Display11Procedure.execute(), 8, 136, -12829636, false);
		guiGraphics.drawString(this.font, Display12Procedure.execute(), 80, 136, -12829636, false);
		guiGraphics.drawString(this.font, Display13Procedure.execute(), 8, 156, -12829636, false);
		guiGraphics.drawString(this.font, Display14Procedure.execute(), 80, 156, -12829636, false);
		guiGraphics.drawString(this.font, Display15Procedure.execute(), 8, 176, -12829636, false);
		guiGraphics.drawString(this.font, Display16Procedure.execute(), 80, 176, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Index 0 marks the page button, and buttons 1 to 8 send their own number. The packet
		// carries nothing else that tells buttons apart, so changing a number here changes what
		// the server receives.
		button_page = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_page"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(0, x, y, z));
		}).bounds(this.leftPos + 8, this.topPos + 6, 50, 20).build();
		this.addRenderableWidget(button_page);
		// Row buttons sit at x 170, to the right of both label columns. Each is 60 by 16, and they
		// are 20 pixels apart to match the label rows.
		button_1 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_1"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(1, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 32, 60, 16).build();
		this.addRenderableWidget(button_1);
		button_2 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_2"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(2, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 52, 60, 16).build();
		this.addRenderableWidget(button_2);
		button_3 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_3"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(3, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 72, 60, 16).build();
		this.addRenderableWidget(button_3);
		button_4 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_4"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(4, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 92, 60, 16).build();
		this.addRenderableWidget(button_4);
		button_5 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_5"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(5, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 112, 60, 16).build();
		this.addRenderableWidget(button_5);
		button_6 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_6"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(6, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 132, 60, 16).build();
		this.addRenderableWidget(button_6);
		button_7 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_7"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(7, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 152, 60, 16).build();
		this.addRenderableWidget(button_7);
		button_8 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_action_menu.button_8"), e -> {
			PacketDistributor.sendToServer(new StupidDBCActionMenuButtonMessage(8, x, y, z));
		}).bounds(this.leftPos + 170, this.topPos + 172, 60, 16).build();
		this.addRenderableWidget(button_8);
	}
}
