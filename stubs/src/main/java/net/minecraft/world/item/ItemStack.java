// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public boolean has(DataComponentType<?> type) {
		return item.components().containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) item.components().get(type);
	}

	public FoodProperties getFoodProperties(LivingEntity entity) {
		return get(net.minecraft.core.component.DataComponents.FOOD);
	}

	public Component getHoverName() {
		return Component.translatable(item.getDescriptionId());
	}

	static ResourceLocation idOf(Item item) {
		for (Map.Entry<String, Item> e : Items.BY_NAME.entrySet())
			if (e.getValue() == item)
				return ResourceLocation.withDefaultNamespace(e.getKey());
		Registry<Item> items = Registry.byKey(Registries.ITEM);
		return items == null ? null : items.getKey(item);
	}

	private static Item byId(ResourceLocation id) {
		if (id.getNamespace().equals("minecraft") && Items.BY_NAME.containsKey(id.getPath()))
			return Items.BY_NAME.get(id.getPath());
		Registry<Item> items = Registry.byKey(Registries.ITEM);
		Item item = items == null ? null : items.get(id);
		return item == null ? Items.AIR : item;
	}

	public CompoundTag saveOptional(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		if (!isEmpty()) {
			tag.putString("id", String.valueOf(idOf(item)));
			tag.putInt("count", count);
		}
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) {
		if (!tag.contains("id"))
			return EMPTY;
		return new ItemStack(byId(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
	}

	/**
	 * The game's ItemStack keeps identity equality; here stacks of the same item and count are
	 * equal and hash alike.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack s && s.item == item && s.count == count;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(item) * 31 + count;
	}

	@Override
	public String toString() {
		return count + " " + idOf(item);
	}
}
