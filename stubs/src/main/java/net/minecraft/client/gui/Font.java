// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client.gui;

public class Font {
	/** Every character is taken as 6 pixels wide. */
	public int width(String text) {
		return text.length() * 6;
	}
}
