// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public double getDouble(int index) {
		return index >= 0 && index < size() && get(index) instanceof DoubleTag d ? d.value() : 0.0;
	}

	public byte getElementType() {
		return isEmpty() ? 0 : get(0).getId();
	}

	public byte getId() {
		return TAG_LIST;
	}

	public void write(DataOutput out) throws IOException {
		out.writeByte(getElementType());
		out.writeInt(size());
		for (Tag tag : this)
			tag.write(out);
	}
}
