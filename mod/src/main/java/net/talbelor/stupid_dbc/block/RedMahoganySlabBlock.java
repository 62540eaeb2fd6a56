/*
 * Defines the red mahogany slab with the same map color, sound and strength numbers as the planks
 * block.
 */
package net.talbelor.stupid_dbc.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class RedMahoganySlabBlock extends SlabBlock {

    public RedMahoganySlabBlock() {
        super(Properties.of()
                .mapColor(MapColor.TERRACOTTA_ORANGE)
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
        );
    }
}
