/*
 * Carries a race selection screen button press to the server as four ints: a button ID and a block
 * position. handleData accepts only serverbound packets and queues handleButtonAction on the
 * server thread. That method returns early when the chunk at the position is not loaded, and
 * otherwise runs the procedure matching the ID. registerMessage hands the type, codec and handler
 * to the mod's network setup during common setup.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.ClassSelectionButtonDoProcedure;
import net.talbelor.stupid_dbc.procedures.ConfirmRaceSelectionProcedure;
import net.talbelor.stupid_dbc.procedures.RaceSelectionButtonDoProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record StupidDBCRaceSelectionGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * This id names the payload on the wire, so client and server must use the same one.
	 */
	public static final Type<StupidDBCRaceSelectionGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "stupid_dbc_race_selection_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, StupidDBCRaceSelectionGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StupidDBCRaceSelectionGUIButtonMessage message) -> {
				// The encode order is buttonID, x, y, z, and the decoder must read them in the
				// same order.
				buffer.writeInt(message.buttonID);
				// The decoder below relies on Java evaluating constructor arguments left to right,
				// so its readInt calls refill the fields in this write order.
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new StupidDBCRaceSelectionGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<StupidDBCRaceSelectionGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StupidDBCRaceSelectionGUIButtonMessage message, final IPayloadContext context) {
		// Only serverbound packets are handled.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued to the server thread. Any exception disconnects the client with that message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The position comes from the client packet, and y is never checked.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Block x and z are divided by 16, rounding down, to get section coordinates. For example,
		// x = 100 gives 6 and x = -1 gives -1. A press whose chunk is not loaded is ignored.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		// ID 0 toggles the race, ID 1 the class, ID 2 confirms them.
		if (buttonID == 0) {
			// Each ID is tested separately, so an ID other than 0, 1 or 2 does nothing.
			RaceSelectionButtonDoProcedure.execute(entity);
		}
		if (buttonID == 1) {
			ClassSelectionButtonDoProcedure.execute(entity);
		}
		if (buttonID == 2) {
			// Only the confirm action receives the world and the position.
			ConfirmRaceSelectionProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Common setup fires on both client and server, so the same type, codec and handler are
		// registered on each side.
		StupidDbcMod.addNetworkMessage(StupidDBCRaceSelectionGUIButtonMessage.TYPE, StupidDBCRaceSelectionGUIButtonMessage.STREAM_CODEC, StupidDBCRaceSelectionGUIButtonMessage::handleData);
	}

}
