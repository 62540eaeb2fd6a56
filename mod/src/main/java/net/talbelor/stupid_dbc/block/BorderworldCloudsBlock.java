/*
 * Defines a glowing cloud block that cannot be mined, shrugs off explosions and lets entities pass
 * through.
 */
package net.talbelor.stupid_dbc.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class BorderworldCloudsBlock extends Block {

    public BorderworldCloudsBlock() {
        // A destroy time of -1 makes mining impossible, and 3600000 blast resistance keeps
        // explosions from removing it.
        super(Properties.of()
                .sound(SoundType.WOOL)
                .strength(-1f, 3600000)
                .lightLevel(blockstate -> 9)
                .noCollission()
                .pushReaction(PushReaction.IGNORE)
                .instrument(NoteBlockInstrument.CHIME)
        );
    }

    /**
     * Fixes the light this block absorbs at 9 levels for every state and position.
     */
    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 9;
    }
}
