/*
 * Defines the standing red mahogany sign, bound to the mod's wood type, which sets the sign's
 * look.
 */
package net.talbelor.stupid_dbc.block;

import net.talbelor.stupid_dbc.init.StupidDbcModWoodTypes;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StandingSignBlock;

public class RedMahoganySignBlock extends StandingSignBlock {
    public RedMahoganySignBlock() {
        // Entities walk through it, it carries no redstone power, and forceSolidOn still makes it
        // count as solid where the game checks for that.
        super(
                StupidDbcModWoodTypes.RED_MAHOGANY_SIGN_WOOD_TYPE, // wood type
                Properties.of()
                        .sound(SoundType.WOOD)
                        .strength(1f, 10f)
                        .noCollission()
                        .isRedstoneConductor((bs, br, bp) -> false)
                        .forceSolidOn()
        );
    }
}
