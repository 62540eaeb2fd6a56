// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.food.FoodProperties;

/** A few vanilla items: air and some foods, with their vanilla nutrition and saturation. */
public class Items {
	public static final Map<String, Item> BY_NAME = new LinkedHashMap<>();
	public static final Item AIR = add("air", new Item.Properties());
	public static final Item APPLE = add("apple", food(4, 2.4f));
	public static final Item BREAD = add("bread", food(5, 6.0f));
	public static final Item COOKED_BEEF = add("cooked_beef", food(8, 12.8f));
	public static final Item COOKED_PORKCHOP = add("cooked_porkchop", food(8, 12.8f));
	public static final Item CARROT = add("carrot", food(3, 3.6f));
	public static final Item GOLDEN_APPLE = add("golden_apple", food(4, 9.6f));
	public static final Item STICK = add("stick", new Item.Properties());

	private static Item.Properties food(int nutrition, float saturation) {
		return new Item.Properties().component(net.minecraft.core.component.DataComponents.FOOD, new FoodProperties(nutrition, saturation, false));
	}

	private static Item add(String name, Item.Properties properties) {
		Item item = new Item(properties);
		BY_NAME.put(name, item);
		return item;
	}
}
