/*
 * Defines red mahogany stairs with plank-matching color, sound and strength.
 */
package net.talbelor.stupid_dbc.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.material.MapColor;

public class RedMahoganyStairsBlock extends StairBlock {
    public RedMahoganyStairsBlock() {
        super(Blocks.AIR.defaultBlockState(), Properties.of()
                .mapColor(MapColor.TERRACOTTA_ORANGE)
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
        );
    }

    /**
     * Pins the blast resistance at 10, matching strength above, whatever the base state handed to
     * the stair constructor reports.
     */
    @Override
    public float getExplosionResistance() {
        return 10.0f;
    }
}
