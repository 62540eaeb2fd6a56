/*
 * Defines a wooden plank block that shows orange on maps, breaks with destroy time 1, resists
 * blasts at 10 and gives a bass note to a note block above it.
 */
package net.talbelor.stupid_dbc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RedMahoganyPlanksBlock extends Block {
    public RedMahoganyPlanksBlock() {
        super(Properties.of()
                .mapColor(MapColor.TERRACOTTA_ORANGE)
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
                .instrument(NoteBlockInstrument.BASS)
        );
    }
}
