/*
 * Log block that RotatedPillarBlock lets face any of three axes. It has a terracotta-orange map
 * colour, wood sounds, a bass tone, and hardness and explosion resistance of 2.
 */
package net.talbelor.stupid_dbc.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RedMahoganyLogBlock extends RotatedPillarBlock {
    public RedMahoganyLogBlock() {
        super(Properties.of()
                .mapColor(MapColor.TERRACOTTA_ORANGE)
                .sound(SoundType.WOOD)
                .strength(2f, 2f)
                .instrument(NoteBlockInstrument.BASS)
        );
    }
}
