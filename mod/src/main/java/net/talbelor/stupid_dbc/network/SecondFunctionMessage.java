/*
 * Sends a key event for the second function from client to server as an event type and a press
 * duration, and on the server runs one of two procedures. The codec turns the record into bytes
 * and back. handleData ignores packets that are not serverbound and queues pressAction on the game
 * thread. registerMessage registers the type, codec and handler during common setup.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.SecondFunctionWork2Procedure;
import net.talbelor.stupid_dbc.procedures.SecondFunctionWorkProcedure;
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
public record SecondFunctionMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<SecondFunctionMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "key_second_function"));
	/**
	 * The two ints are written as eventType and then pressedms, and the reader builds the record
	 * in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SecondFunctionMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, SecondFunctionMessage message) -> {
				buffer.writeInt(message.eventType);
				buffer.writeInt(message.pressedms);
			},
			(RegistryFriendlyByteBuf buffer) -> new SecondFunctionMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<SecondFunctionMessage> type() {
		return TYPE;
	}

	public static void handleData(final SecondFunctionMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work is moved onto the main thread; an exception from a procedure ends the sender's
			// connection, using the exception message as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The check uses the player's own position, for example z = -17.2 gives chunk -2, and the
		// method returns quietly if that chunk is not loaded.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		if (type == 0) {
			SecondFunctionWorkProcedure.execute(entity);
		}
		// Type 0 runs the first work procedure and type 1 the second; every other value is
		// ignored.
		if (type == 1) {
			SecondFunctionWork2Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StupidDbcMod.addNetworkMessage(SecondFunctionMessage.TYPE, SecondFunctionMessage.STREAM_CODEC, SecondFunctionMessage::handleData);
	}

}
