// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int value) implements Tag {
	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}

	public byte getId() {
		return TAG_INT;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(value);
	}
}
