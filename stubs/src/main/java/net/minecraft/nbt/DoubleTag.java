// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record DoubleTag(double value) implements Tag {
	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	public byte getId() {
		return TAG_DOUBLE;
	}

	public void write(DataOutput out) throws IOException {
		out.writeDouble(value);
	}
}
