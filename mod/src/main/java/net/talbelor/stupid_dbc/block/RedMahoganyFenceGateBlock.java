/*
 * Fence gate with the same colour, sound, strength and bass tone as the fence. The red mahogany
 * sign wood type passed first gives FenceGateBlock the sounds it plays on opening and closing.
 */
package net.talbelor.stupid_dbc.block;

import net.talbelor.stupid_dbc.init.StupidDbcModWoodTypes;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class RedMahoganyFenceGateBlock extends FenceGateBlock {
    public RedMahoganyFenceGateBlock() {
        super(
                StupidDbcModWoodTypes.RED_MAHOGANY_SIGN_WOOD_TYPE, // wood type
                Properties.of()
                        .mapColor(MapColor.TERRACOTTA_ORANGE)
                        .sound(SoundType.WOOD)
                        .strength(1f, 10f)
                        .instrument(NoteBlockInstrument.BASS)
        );
    }
}
