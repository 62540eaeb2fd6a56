/*
 * Client screen for the stats menu. It draws the player's level, race, class, resources and six
 * attributes as text, shows multi-line tooltips over fixed regions, and has buttons that send a
 * button ID plus the menu's stored position to the server. Every displayed string, tooltip and
 * button visibility comes from a procedure called with the menu's player on each frame, so the
 * screen keeps no stats of its own. init places every button relative to leftPos and topPos. The
 * ID each button sends picks the server action in StupidDBCStatsMenuButtonMessage, so the two sets
 * of IDs must stay in step.
 */
package net.talbelor.stupid_dbc.client.gui;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.talbelor.stupid_dbc.network.StupidDBCStatsMenuButtonMessage;
import net.talbelor.stupid_dbc.procedures.KaiokenInventoryHoverProcedure;
import net.talbelor.stupid_dbc.procedures.KaiokenInventoryShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeConstitutionUpgradeShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeDexterityUpgradeShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeMindUpgradeShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeSpiritUpgradeShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeStrengthUpgradeShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeUpgradeCostProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCAttributeWillpowerUpgradeShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCClassDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCConstitutionAttributeHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCConstitutionDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCDexterityAttributeHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCDexterityDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCHealthDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCKiDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCLevelDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCMasteryHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCMindAttributeHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCMindDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCRaceDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCSpiritAttributeHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCSpiritDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCStaminaDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCStrengthAttributeHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCStrengthDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCTPDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCWillpowerAttributeHoverProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCWillpowerDisplayProcedure;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCStatsMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class StupidDBCStatsMenuScreen extends AbstractContainerScreen<StupidDBCStatsMenuMenu> {
	/**
	 * Position copied from the menu. Every button packet carries it back, and the server only acts
	 * if the chunk at that position is loaded.
	 */
	private final int x, y, z;
	/**
	 * The player the menu was opened for. Every display, hover and visibility procedure is called
	 * with it.
	 */
	private final Player entity;
	/**
	 * Assigned in init, which runs again when the window is resized, so these fields hold the
	 * latest widgets.
	 */
	Button button_amount;
	Button button_str;
	Button button_dex;
	Button button_con;
	Button button_wil;
	Button button_mnd;
	Button button_spi;
	Button button_skills;
	Button button_action_menu;
	Button button_kaioken;

	/**
	 * imageWidth and imageHeight are set before init because AbstractContainerScreen centres the
	 * panel from them. On a 480 by 300 window, leftPos is (480 - 240) / 2 = 120 and topPos is (300
	 * - 220) / 2 = 40.
	 */
	public StupidDBCStatsMenuScreen(StupidDBCStatsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 240;
		this.imageHeight = 220;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The mastery region covers the level line drawn at y 8 in renderLabels. Each tooltip
		// string is split on newlines, and each piece becomes its own literal line.
		if (mouseX > leftPos + 6 && mouseX < leftPos + 100 && mouseY > topPos + 6 && mouseY < topPos + 17) {
			String hoverText = StupidDBCMasteryHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// The attribute bands are 16 pixels tall and share their edges, and every test is strict.
		// At mouseY = topPos + 112, neither the strength nor the dexterity tooltip shows. The
		// bands reach x 122, so they also cover the upgrade buttons at x 100 to 120.
		if (mouseX > leftPos + 6 && mouseX < leftPos + 122 && mouseY > topPos + 96 && mouseY < topPos + 112) {
			String hoverText = StupidDBCStrengthAttributeHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 122 && mouseY > topPos + 112 && mouseY < topPos + 128) {
			String hoverText = StupidDBCDexterityAttributeHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 122 && mouseY > topPos + 128 && mouseY < topPos + 144) {
			String hoverText = StupidDBCConstitutionAttributeHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 122 && mouseY > topPos + 144 && mouseY < topPos + 160) {
			String hoverText = StupidDBCWillpowerAttributeHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 122 && mouseY > topPos + 160 && mouseY < topPos + 176) {
			// Unlike the other hover procedures, the mind tooltip is computed without the player.
			String hoverText = StupidDBCMindAttributeHoverProcedure.execute();
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (mouseX > leftPos + 6 && mouseX < leftPos + 122 && mouseY > topPos + 176 && mouseY < topPos + 192) {
			String hoverText = StupidDBCSpiritAttributeHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// This region matches the Kaioken button bounds, 160 to 232 by 56 to 76. It is tested
		// whether or not that button is visible at the moment.
		if (mouseX > leftPos + 160 && mouseX < leftPos + 232 && mouseY > topPos + 56 && mouseY < topPos + 76) {
			String hoverText = KaiokenInventoryHoverProcedure.execute(entity);
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// The standard container tooltip for a hovered slot is drawn after the custom tooltips.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Left empty, so no background texture is drawn and only labels and widgets appear.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	/**
	 * Coordinates here are relative to leftPos and topPos, because the container screen translates
	 * the pose before calling this method. The final false turns off the text shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The first seven lines sit 12 pixels apart, from y 8 to y 80.
		guiGraphics.drawString(this.font, StupidDBCLevelDisplayProcedure.execute(entity), 8, 8, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCRaceDisplayProcedure.execute(entity), 8, 20, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCClassDisplayProcedure.execute(entity), 8, 32, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCHealthDisplayProcedure.execute(entity), 8, 44, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCKiDisplayProcedure.execute(entity), 8, 56, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCStaminaDisplayProcedure.execute(entity), 8, 68, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCTPDisplayProcedure.execute(entity), 8, 80, -12829636, false);
		// The attribute lines sit 16 pixels apart, from y 100 to y 180. Each lies inside the hover
		// band that starts 4 pixels above it, so strength at 100 falls in the band 96 to 112,
		// beside its upgrade button.
		guiGraphics.drawString(this.font, StupidDBCStrengthDisplayProcedure.execute(entity), 8, 100, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCDexterityDisplayProcedure.execute(entity), 8, 116, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCConstitutionDisplayProcedure.execute(entity), 8, 132, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCWillpowerDisplayProcedure.execute(entity), 8, 148, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCMindDisplayProcedure.execute(entity), 8, 164, -12829636, false);
		guiGraphics.drawString(this.font, StupidDBCSpiritDisplayProcedure.execute(entity), 8, 180, -12829636, false);
		// The upgrade cost line at y 200 sits left of the amount button, which spans y 196 to 212.
		guiGraphics.drawString(this.font, StupidDBCAttributeUpgradeCostProcedure.execute(entity), 8, 200, -12829636, false);
	}

	/**
	 * The click handlers only send a packet, and nothing changes on the client until the server
	 * acts. ID 0 is the amount button, 1 to 6 are the attribute upgrades in display order, 7 is
	 * skills, 8 is the action menu and 9 is Kaioken.
	 */
	@Override
	public void init() {
		// This call must come first, because super.init computes leftPos and topPos and every
		// bound below is offset from them.
		super.init();
		button_amount = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_amount"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(0, x, y, z));
		}).bounds(this.leftPos + 130, this.topPos + 196, 60, 16).build();
		this.addRenderableWidget(button_amount);
		// Each upgrade button is 20 by 16 and takes the top of its attribute band as its y, so
		// rows 96, 112, 128, 144, 160 and 176 hold one button each.
		button_str = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_str"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(1, x, y, z));
		}).bounds(this.leftPos + 100, this.topPos + 96, 20, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Visibility is recomputed before every draw. A hidden button is neither drawn nor
				// clickable, so the procedure decides when an upgrade can be started from this
				// screen.
				this.visible = StupidDBCAttributeStrengthUpgradeShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_str);
		button_dex = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_dex"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(2, x, y, z));
		}).bounds(this.leftPos + 100, this.topPos + 112, 20, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StupidDBCAttributeDexterityUpgradeShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_dex);
		button_con = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_con"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(3, x, y, z));
		}).bounds(this.leftPos + 100, this.topPos + 128, 20, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StupidDBCAttributeConstitutionUpgradeShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_con);
		button_wil = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_wil"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(4, x, y, z));
		}).bounds(this.leftPos + 100, this.topPos + 144, 20, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StupidDBCAttributeWillpowerUpgradeShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_wil);
		button_mnd = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_mnd"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(5, x, y, z));
		}).bounds(this.leftPos + 100, this.topPos + 160, 20, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StupidDBCAttributeMindUpgradeShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_mnd);
		button_spi = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_spi"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(6, x, y, z));
		}).bounds(this.leftPos + 100, this.topPos + 176, 20, 16).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StupidDBCAttributeSpiritUpgradeShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_spi);
		// The skills and action menu buttons are plain buttons with no visibility override.
		button_skills = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_skills"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(7, x, y, z));
		}).bounds(this.leftPos + 160, this.topPos + 8, 72, 20).build();
		this.addRenderableWidget(button_skills);
		button_action_menu = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_action_menu"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(8, x, y, z));
		}).bounds(this.leftPos + 160, this.topPos + 32, 72, 20).build();
		this.addRenderableWidget(button_action_menu);
		// The Kaioken button shows only while its show procedure returns true. The Kaioken tooltip
		// region in render uses the same bounds.
		button_kaioken = Button.builder(Component.translatable("gui.stupid_dbc.stupid_dbc_stats_menu.button_kaioken"), e -> {
			PacketDistributor.sendToServer(new StupidDBCStatsMenuButtonMessage(9, x, y, z));
		}).bounds(this.leftPos + 160, this.topPos + 56, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = KaiokenInventoryShowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		this.addRenderableWidget(button_kaioken);
	}
}
