// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

/** Records what is drawn: text with its position and colour, and tooltips. */
public class GuiGraphics {
	public record Text(int x, int y, String text, int color) {
	}

	private final int width;
	private final int height;
	private final int offsetX;
	private final int offsetY;
	public final List<Text> texts;
	public final List<String> tooltips;

	public GuiGraphics(int width, int height) {
		this(width, height, 0, 0, new ArrayList<>(), new ArrayList<>());
	}

	private GuiGraphics(int width, int height, int offsetX, int offsetY, List<Text> texts, List<String> tooltips) {
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.texts = texts;
		this.tooltips = tooltips;
	}

	/** The same recording, with later drawing moved by the given offset. */
	public GuiGraphics translated(int dx, int dy) {
		return new GuiGraphics(width, height, offsetX + dx, offsetY + dy, texts, tooltips);
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		texts.add(new Text(offsetX + x, offsetY + y, text, color));
		return x + font.width(text);
	}

	public void renderComponentTooltip(Font font, List<Component> lines, int mouseX, int mouseY) {
		lines.forEach(l -> tooltips.add(l.getString()));
	}
}
