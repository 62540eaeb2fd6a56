/*
 * Client screen listing up to ten skill rows for the viewing player. Each row uses four
 * procedures: one decides whether its label shows, one supplies the label text, one supplies the
 * hover tooltip and one decides whether its buy button is visible. Labels and tooltips are
 * evaluated against the player each frame, while the buy-button check runs inside the button's own
 * drawing code. The stats button and the ten buy buttons only send a StupidDBCSkillsButtonMessage
 * with an index and the menu's x, y, z, leaving any effect to that message's handler. Label,
 * tooltip band and button all share one grid, 18 pixels per row from panel y 32, so moving a row
 * means changing all three together.
 */
package net.talbelor.stupid_dbc.client.gui;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.talbelor.stupid_dbc.network.StupidDBCSkillsButtonMessage;
import net.talbelor.stupid_dbc.procedures.Skill10BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill10CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill10ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill1BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill1CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill1ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill2BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill2CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill2ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill3BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill3CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill3ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill4BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill4CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill4ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill5BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill5CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill5ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill6BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill6CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill6ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill7BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill7CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill7ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill8BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill8CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill8ShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill9BuyShowProcedure;
import net.talbelor.stupid_dbc.procedures.Skill9CostsProcedure;
import net.talbelor.stupid_dbc.procedures.Skill9ShowProcedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay10Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay1Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay2Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay3Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay4Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay5Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay6Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay7Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay8Procedure;
import net.talbelor.stupid_dbc.procedures.SkillDisplay9Procedure;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCSkillsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class StupidDBCSkillsScreen extends AbstractContainerScreen<StupidDBCSkillsMenu> {
	/**
	 * Copied from the menu and sent unchanged in every button packet.
	 */
	private final int x, y, z;
	/**
	 * Every Show, Display, BuyShow and Costs procedure on this screen is evaluated against this
	 * player.
	 */
	private final Player entity;
	Button button_stats_menu;
	Button button_buy_1;
	Button button_buy_2;
	Button button_buy_3;
	Button button_buy_4;
	Button button_buy_5;
	Button button_buy_6;
	Button button_buy_7;
	Button button_buy_8;
	Button button_buy_9;
	Button button_buy_10;

	public StupidDBCSkillsScreen(StupidDBCSkillsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 240 by 220 panel holds the stats button plus ten 18-pixel rows. The last row, from y
		// 194 to 210, ends ten pixels above the bottom edge.
		this.imageWidth = 240;
		this.imageHeight = 220;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the widgets and labels first, so the cost tooltips drawn below appear
		// over them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Hover bands test screen coordinates against the panel origin with strict inequalities
		// across nearly the full width, x 7 to 231. The tooltip therefore shows over the label and
		// the buy button alike. Row 1's band covers y 33 to 47, just inside the button's 32 to 48.
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 32 && mouseY < topPos + 48) {
			// The cost text may span several lines. It is split on newline and each piece becomes
			// its own untranslated literal line, so a string "A\nB" shows as two tooltip rows with
			// A above B.
			String hoverText = Skill1CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// Each band sits 18 pixels below the last. Adjacent bands leave a gap at y 48 to 50 where
		// no tooltip shows, so at most one of these cost tooltips draws per frame.
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 50 && mouseY < topPos + 66) {
			String hoverText = Skill2CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 68 && mouseY < topPos + 84) {
			String hoverText = Skill3CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 86 && mouseY < topPos + 102) {
			String hoverText = Skill4CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 104 && mouseY < topPos + 120) {
			String hoverText = Skill5CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 122 && mouseY < topPos + 138) {
			String hoverText = Skill6CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 140 && mouseY < topPos + 156) {
			String hoverText = Skill7CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 158 && mouseY < topPos + 174) {
			String hoverText = Skill8CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 176 && mouseY < topPos + 192) {
			String hoverText = Skill9CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// Row 10's band, y 195 to 209, is the lowest and ends inside the 220-pixel panel.
		if (mouseX > leftPos + 6 && mouseX < leftPos + 232 && mouseY > topPos + 194 && mouseY < topPos + 210) {
			String hoverText = Skill10CostsProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * renderBg is left empty, so no panel texture is drawn under the rows.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// A row's label draws only when its Show procedure returns true. The row's hover band and
		// buy button are decided separately, so they can still appear beside a blank line. Label y
		// is the row top plus 4: 36 for row 1, then 18 lower for each row, down to 198 for row 10.
		if (Skill1ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay1Procedure.execute(entity), 8, 36, -12829636, false);
		if (Skill2ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay2Procedure.execute(entity), 8, 54, -12829636, false);
		if (Skill3ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay3Procedure.execute(entity), 8, 72, -12829636, false);
		if (Skill4ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay4Procedure.execute(entity), 8, 90, -12829636, false);
		if (Skill5ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay5Procedure.execute(entity), 8, 108, -12829636, false);
		if (Skill6ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay6Procedure.execute(entity), 8, 126, -12829636, false);
		if (Skill7ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay7Procedure.execute(entity), 8, 144, -12829636, false);
		if (Skill8ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay8Procedure.execute(entity), 8, 162, -12829636, false);
		if (Skill9ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay9Procedure.execute(entity), 8, 180, -12829636, false);
		if (Skill10ShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, SkillDisplay10Procedure.execute(entity), 8, 198, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Index 0 marks the stats button. Buy button n sends n + 1, so row 1 sends 2 and row 10
		// sends 11. The packet carries nothing else that tells buttons apart.
		button_stats_menu = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_stats_menu"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(0, x, y, z));
		}).bounds(this.leftPos + 8, this.topPos + 8, 80, 20).build();
		this.addRenderableWidget(button_stats_menu);
		// Passing a factory to build swaps in an anonymous Button subclass. Its visible flag is
		// set from the row's BuyShow procedure for this player inside its drawing code, and a
		// Button that is not visible takes no clicks.
		button_buy_1 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_1"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(2, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 32, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill1BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_1);
		// Same pattern for row 2, one 18-pixel row lower, sending index 3. Rows 3 to 10 follow the
		// same steps.
		button_buy_2 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_2"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(3, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 50, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill2BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_2);
		button_buy_3 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_3"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(4, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 68, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill3BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_3);
		button_buy_4 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_4"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(5, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 86, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill4BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_4);
		button_buy_5 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_5"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(6, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 104, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill5BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_5);
		button_buy_6 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_6"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(7, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 122, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill6BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_6);
		button_buy_7 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_7"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(8, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 140, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill7BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_7);
		button_buy_8 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_8"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(9, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 158, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill8BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_8);
		button_buy_9 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_9"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(10, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 176, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill9BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_9);
		// The last buy button, at y 194 to 210, lines up with row 10's label at 198 and its hover
		// band.
		button_buy_10 = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_skills.button_buy_10"), e -> {
			PacketDistributor.sendToServer(new StupidDBCSkillsButtonMessage(11, x, y, z));
		}).bounds(this.leftPos + 190, this.topPos + 194, 40, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = Skill10BuyShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_buy_10);
	}
}
