/*
 * Round-trips one list of mixed values through NbtArrayLists' save and load and expects every
 * element back equal and in order. It then checks how an integer, which has no case of its own, is
 * loaded.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.talbelor.stupid_dbc.init.StupidDbcModBlocks;
import net.talbelor.stupid_dbc.init.StupidDbcModItems;
import net.talbelor.stupid_dbc.network.NbtArrayLists;
import org.junit.jupiter.api.Test;

class NbtArrayListsTest {
	@Test
	void mixedValuesSurviveAListTag() {
		// Both calls get this same provider, taken from the host's player.
		HolderLookup.Provider access = TestHost.console().player.registryAccess();
		JsonObject object = new JsonObject();
		object.addProperty("race", "Saiyan");
		JsonArray array = new JsonArray();
		array.add(3);
		array.add("ki");
		// One value of each kind the round trip covers: boolean, double, string, vector,
		// direction, JSON object and array, file, item stack and block state.
		ArrayList<Object> values = new ArrayList<>(List.of(true, 2.5, "Kaioken", new Vec3(1, -2, 3.5), Direction.WEST, object, array, new File("saves/world"),
				new ItemStack(StupidDbcModItems.RED_MAHOGANY_PLANKS.get(), 7), StupidDbcModBlocks.RED_MAHOGANY_LOG.get().defaultBlockState()));
		ListTag tag = NbtArrayLists.saveGlobalWorld(values, access);
		// List equality compares element by element, so both the order and each value must
		// survive.
		assertEquals(values, NbtArrayLists.loadGlobalWorld(tag, access));
		// A type the switch does not know comes back as its text.
		assertEquals(List.of("5"), NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(new ArrayList<>(List.of(5)), access), access));
	}
}
