/*
 * Receives a button click from the mod's action menu screen, carrying the button ID and a block
 * position, and on the server runs the procedure for that button. STREAM_CODEC turns the record
 * into bytes and back. handleData drops anything not sent to the server and queues
 * handleButtonAction on the game thread. registerMessage registers the type, codec and handler
 * during common setup.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.ActionMenuPagesProcedure;
import net.talbelor.stupid_dbc.procedures.Button1Procedure;
import net.talbelor.stupid_dbc.procedures.Button2Procedure;
import net.talbelor.stupid_dbc.procedures.Button3Procedure;
import net.talbelor.stupid_dbc.procedures.Button4Procedure;
import net.talbelor.stupid_dbc.procedures.Button5Procedure;
import net.talbelor.stupid_dbc.procedures.Button6Procedure;
import net.talbelor.stupid_dbc.procedures.Button7Procedure;
import net.talbelor.stupid_dbc.procedures.Button8Procedure;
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
public record StupidDBCActionMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<StupidDBCActionMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "stupid_dbc_action_menu_buttons"));
	/**
	 * Four ints go in the order buttonID, x, y, z, and the reader builds the record in the same
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StupidDBCActionMenuButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StupidDBCActionMenuButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new StupidDBCActionMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<StupidDBCActionMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StupidDBCActionMenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued work runs on the main thread; an exception from a procedure disconnects the
			// sender with its message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Unlike the key messages, the chunk comes from the x and z sent in the packet, not from
		// the player's position: x = 100 gives chunk 6 and x = -20 gives -2. If that chunk is
		// unloaded, no button runs.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		if (buttonID == 0) {
			// ID 0 turns pages, and IDs 1 to 8 run the matching ButtonN procedure, of which only
			// Button1 receives the player. Each ID matches at most one branch, and any other ID is
			// ignored.
			ActionMenuPagesProcedure.execute(entity);
		}
		if (buttonID == 1) {
			Button1Procedure.execute(entity);
		}
		if (buttonID == 2) {
			Button2Procedure.execute();
		}
		if (buttonID == 3) {
			Button3Procedure.execute();
		}
		if (buttonID == 4) {
			Button4Procedure.execute();
		}
		if (buttonID == 5) {
			Button5Procedure.execute();
		}
		if (buttonID == 6) {
			Button6Procedure.execute();
		}
		if (buttonID == 7) {
			Button7Procedure.execute();
		}
		if (buttonID == 8) {
			Button8Procedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StupidDbcMod.addNetworkMessage(StupidDBCActionMenuButtonMessage.TYPE, StupidDBCActionMenuButtonMessage.STREAM_CODEC, StupidDBCActionMenuButtonMessage::handleData);
	}

}
