// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Lists each of the mod's configs: its file, then every key with its current value. */
public class ConfigurationScreen extends Screen {
	private final ModContainer container;
	private final Screen parent;

	public ConfigurationScreen(ModContainer container, Screen parent) {
		super(Component.literal(container.getModId() + " configuration"));
		this.container = container;
		this.parent = parent;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		int y = 4;
		for (ModConfig config : container.getConfigs()) {
			guiGraphics.drawString(font, config.getFileName() + " (" + config.getType().name().toLowerCase() + ")", 4, y, -1, false);
			y += 10;
			for (ModConfigSpec.ConfigValue<?> value : config.getSpec().getValues()) {
				guiGraphics.drawString(font, "  " + String.join(".", value.getPath()) + " = " + (config.getSpec().isLoaded() ? value.get() : value.getDefault()), 4, y, -1, false);
				y += 10;
			}
		}
	}

	@Override
	public void onClose() {
		minecraft.setScreen(parent);
	}
}
