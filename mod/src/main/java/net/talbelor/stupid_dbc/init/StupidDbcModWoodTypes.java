/*
 * Registers the red mahogany sign wood type, using the oak block set type for its behaviour and
 * sounds.
 */
package net.talbelor.stupid_dbc.init;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class StupidDbcModWoodTypes {
	public static final WoodType RED_MAHOGANY_SIGN_WOOD_TYPE = WoodType.register(new WoodType("stupid_dbc:red_mahogany_sign", BlockSetType.OAK));
}
