// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ByteTag(byte value) implements Tag {
	public static ByteTag valueOf(boolean value) {
		return new ByteTag((byte) (value ? 1 : 0));
	}

	public byte getId() {
		return TAG_BYTE;
	}

	public void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}
}
