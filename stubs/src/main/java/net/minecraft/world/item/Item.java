// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final Map<DataComponentType<?>, Object> components;

	/**
	 * No default components are added here; the game gives every item defaults such as a stack
	 * size of 64.
	 */
	public Item(Properties properties) {
		this.components = properties.components;
	}

	public Map<DataComponentType<?>, Object> components() {
		return components;
	}

	/** "item.<namespace>.<path>" of this item's id. */
	public String getDescriptionId() {
		ResourceLocation id = ItemStack.idOf(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	public Item asItem() {
		return this;
	}

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public Properties stacksTo(int maxStackSize) {
			return component(net.minecraft.core.component.DataComponents.MAX_STACK_SIZE, maxStackSize);
		}
	}
}
