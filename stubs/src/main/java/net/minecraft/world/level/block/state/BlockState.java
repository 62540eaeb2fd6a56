// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.level.block.Block;

/** A block with its property values. */
public record BlockState(Block getBlock, Map<String, String> getValues) {
	public BlockState(Block block) {
		this(block, new TreeMap<>());
	}

	public BlockState setValue(String property, String value) {
		Map<String, String> values = new TreeMap<>(getValues);
		values.put(property, value);
		return new BlockState(getBlock, values);
	}
}
