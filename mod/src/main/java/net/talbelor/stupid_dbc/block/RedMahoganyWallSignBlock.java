/*
 * Defines the wall-mounted red mahogany sign, sharing its wood type and its drops with the
 * standing sign.
 */
package net.talbelor.stupid_dbc.block;

import net.talbelor.stupid_dbc.init.StupidDbcModBlocks;
import net.talbelor.stupid_dbc.init.StupidDbcModWoodTypes;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedMahoganyWallSignBlock extends WallSignBlock {
    /**
     * dropsLike calls get on the standing sign's holder while this constructor runs, so the
     * standing sign must already be registered before this block is created. Breaking it then
     * yields the standing sign's loot.
     */
    public RedMahoganyWallSignBlock() {
        super(
                StupidDbcModWoodTypes.RED_MAHOGANY_SIGN_WOOD_TYPE, // wood type
                BlockBehaviour.Properties.of()
                        .sound(SoundType.WOOD)
                        .strength(1f, 10f)
                        .noCollission()
                        .isRedstoneConductor((bs, br, bp) -> false)
                        .forceSolidOn()
                        .dropsLike(StupidDbcModBlocks.RED_MAHOGANY_SIGN.get())
        );
    }
}
