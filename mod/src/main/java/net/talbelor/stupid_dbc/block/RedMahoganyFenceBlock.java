/*
 * Wooden fence block with a terracotta-orange map colour, wood sounds and a bass note-block tone.
 * It has hardness 1 and explosion resistance 10.
 */
package net.talbelor.stupid_dbc.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RedMahoganyFenceBlock extends FenceBlock {
    public RedMahoganyFenceBlock() {
        super(Properties.of()
                .mapColor(MapColor.TERRACOTTA_ORANGE)
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
                .instrument(NoteBlockInstrument.BASS)
        );
    }
}
