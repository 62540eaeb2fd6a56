// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
	/** A block state as its block's name and its property values. */
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		Registry<Block> blocks = Registry.byKey(net.minecraft.core.registries.Registries.BLOCK);
		ResourceLocation id = state.getBlock() == Blocks.AIR || blocks == null ? null : blocks.getKey(state.getBlock());
		tag.putString("Name", id == null ? "minecraft:air" : id.toString());
		if (!state.getValues().isEmpty()) {
			CompoundTag properties = new CompoundTag();
			state.getValues().forEach(properties::putString);
			tag.put("Properties", properties);
		}
		return tag;
	}

	public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
		// A tag without Name gives an empty string, which ResourceLocation rejects, so this stub
		// throws where the game returns air for a missing Name.
		ResourceLocation id = ResourceLocation.parse(tag.getString("Name"));
		var holder = blocks.get(ResourceKey.create(net.minecraft.core.registries.Registries.BLOCK, id));
		if (holder.isEmpty())
			return Blocks.AIR.defaultBlockState();
		BlockState state = holder.get().value().defaultBlockState();
		CompoundTag properties = tag.getCompound("Properties");
		for (String key : properties.getAllKeys())
			state = state.setValue(key, properties.getString(key));
		return state;
	}
}
