/*
 * Weak leaves block with strength 0.2, no occlusion and a plant map colour. It is destroyed when
 * pushed by a piston and never acts as a redstone conductor. Two static methods take the client
 * colour-registration events and give the block and its item a fixed foliage tint.
 */
package net.talbelor.stupid_dbc.block;

import net.talbelor.stupid_dbc.init.StupidDbcModBlocks;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class RedMahoganyLeavesBlock extends LeavesBlock {
    public RedMahoganyLeavesBlock() {
        super(Properties.of()
                .mapColor(MapColor.PLANT)
                .sound(SoundType.GRASS)
                .strength(0.2f, 0.2f)
                .noOcclusion()
                .pushReaction(PushReaction.DESTROY)
                .isRedstoneConductor((bs, br, bp) -> false)
        );
    }

    /**
     * The leaves are tinted with the default foliage colour wherever they stand, not the biome's.
     */
    public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
        event.register((bs, world, pos, index) -> FoliageColor.getDefaultColor(), StupidDbcModBlocks.RED_MAHOGANY_LEAVES.get());
    }

    /**
     * The item form gets the same fixed colour, so the item in the inventory matches the placed
     * leaves.
     */
    public static void itemColorLoad(RegisterColorHandlersEvent.Item event) {
        event.register((stack, index) -> FoliageColor.getDefaultColor(), StupidDbcModBlocks.RED_MAHOGANY_LEAVES.get());
    }
}
