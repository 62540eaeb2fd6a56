// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level.block.entity;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.world.level.block.Block;

public class BlockEntityType<T> {
	public static final BlockEntityType<Object> SIGN = new BlockEntityType<>();
	private final Set<Block> validBlocks = new LinkedHashSet<>();

	public Set<Block> getValidBlocks() {
		return validBlocks;
	}

	public boolean isValid(Block block) {
		return validBlocks.contains(block);
	}
}
