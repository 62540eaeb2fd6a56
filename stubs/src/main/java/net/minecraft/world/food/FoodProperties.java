// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
}
