/*
 * Converts a list of mixed Java values to an NBT list and back, so they can be stored with a world
 * or a map. Each value becomes a compound holding its simple class name under Type and its data
 * under Value. The loader switches on that Type string to rebuild the value, so saving and loading
 * must agree on the same names. The World and Map entry points share one implementation and write
 * the same format. The registry lookup is needed only for block states and item stacks.
 */
package net.talbelor.stupid_dbc.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {

    public static ArrayList<Object> loadGlobalWorld(ListTag nbtList, HolderLookup.Provider access) {
        return loadGlobal(nbtList, access);
    }

    public static ArrayList<Object> loadGlobalMap(ListTag nbtList, HolderLookup.Provider access) {
        return loadGlobal(nbtList, access);
    }

    /**
     * Every entry is cast to CompoundTag, so a list holding any other kind of tag throws
     * ClassCastException.
     */
    private static ArrayList<Object> loadGlobal(ListTag nbtList, HolderLookup.Provider access) {
        ArrayList<Object> objects = new ArrayList<>();
        for (Tag tag : nbtList) {
            CompoundTag compoundTag = (CompoundTag) tag;
            // An unknown Type falls back to the Value string: an Integer 5 saved by saveGlobal
            // comes back as the String "5".
            Object obj = switch (compoundTag.getString("Type")) {
                case "BlockState" -> NbtUtils.readBlockState(access.lookupOrThrow(Registries.BLOCK), compoundTag.getCompound("Value"));
                // Reads the 3D data value that saveGlobal wrote, which is an index from 0 to 5.
                case "Direction" -> Direction.from3DDataValue(compoundTag.getInt("Value"));
                case "ItemStack" -> ItemStack.parseOptional(access, compoundTag.getCompound("Value"));
                case "Boolean" -> compoundTag.getBoolean("Value");
                case "Double" -> compoundTag.getDouble("Value");
                case "String" -> compoundTag.getString("Value");
                case "Vec3" -> {
                    // Expects three doubles in x, y, z order, which is the order saveGlobal writes
                    // them.
                    ListTag valueTag = compoundTag.getList("Value", Tag.TAG_DOUBLE);
                    yield new Vec3(valueTag.getDouble(0), valueTag.getDouble(1), valueTag.getDouble(2));
                }
                case "File" -> new File(compoundTag.getString("Value"));
                // Parsing throws if the stored text is not valid JSON, or if it is JSON but not an
                // object.
                case "JsonObject" -> JsonParser.parseString(compoundTag.getString("Value")).getAsJsonObject();
                case "JsonArray" -> JsonParser.parseString(compoundTag.getString("Value")).getAsJsonArray();
                default -> compoundTag.getString("Value");
            };
            objects.add(obj);
        }
        return objects;
    }

    public static ListTag saveGlobalWorld(ArrayList<Object> objects, HolderLookup.Provider access) {
        return saveGlobal(objects, access);
    }

    public static ListTag saveGlobalMap(ArrayList<Object> objects, HolderLookup.Provider access) {
        return saveGlobal(objects, access);
    }

    private static ListTag saveGlobal(ArrayList<Object> objects, HolderLookup.Provider access) {
        ListTag nbtList = new ListTag();
        for (int x = 0; x < objects.size(); x++) {
            CompoundTag compoundTag = new CompoundTag();
            // getClass is called on each element, so the elements must be non-null; the simple
            // name stored here is the key that loadGlobal switches on.
            compoundTag.putString("Type", objects.get(x).getClass().getSimpleName());
            switch (objects.get(x)) {
                case BlockState state -> {
                    compoundTag.put("Value", NbtUtils.writeBlockState(state));
                }
                case Direction direction -> {
                    compoundTag.putInt("Value", direction.get3DDataValue());

                }
                case ItemStack stack -> {
                    compoundTag.put("Value", stack.saveOptional(access));
                }
                case Boolean bool -> {
                    compoundTag.putBoolean("Value", bool);
                }
                case Double doub -> {
                    compoundTag.putDouble("Value", doub);
                }
                case String string -> {
                    compoundTag.putString("Value", string);
                }
                case Vec3 vec3 -> {
                    ListTag valueTag = new ListTag();
                    valueTag.add(DoubleTag.valueOf(vec3.x));
                    valueTag.add(DoubleTag.valueOf(vec3.y));
                    valueTag.add(DoubleTag.valueOf(vec3.z));
                    compoundTag.put("Value", valueTag);
                }
                case File file -> {
                    compoundTag.putString("Value", file.getPath());
                }
                case JsonObject object -> {
                    compoundTag.putString("Value", object.toString());
                }
                case JsonArray jsonArray -> {
                    compoundTag.putString("Value", jsonArray.toString());
                }
                // Any other type is stored only as its String.valueOf text and loads back as a
                // String, not as the original type.
                default -> {
                    compoundTag.putString("Value", String.valueOf(objects.get(x)));
                }
            }
            nbtList.add(compoundTag);
        }
        return nbtList;
    }
}
