/*
 * Carries a key-press event from client to server as two ints, and on the server runs one of two
 * bloodline procedures chosen by the event type. STREAM_CODEC turns the record into bytes and
 * back. handleData accepts only serverbound packets and queues pressAction on the game thread.
 * registerMessage gives the type, codec and handler to the mod during common setup, so the payload
 * is known before any packet arrives.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.BloodlineOnWork2Procedure;
import net.talbelor.stupid_dbc.procedures.BloodlineOnWorkProcedure;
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
public record BloodlineOnMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<BloodlineOnMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "key_bloodline_on"));
	/**
	 * Writes eventType and then pressedms, and reads them back in that same order; if the two
	 * sides disagree on the order, the fields arrive swapped.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BloodlineOnMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, BloodlineOnMessage message) -> {
				buffer.writeInt(message.eventType);
				buffer.writeInt(message.pressedms);
			},
			(RegistryFriendlyByteBuf buffer) -> new BloodlineOnMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<BloodlineOnMessage> type() {
		return TYPE;
	}

	public static void handleData(final BloodlineOnMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action runs on the main thread rather than the network thread; if it throws, the
			// sending client is disconnected with the exception's message.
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
		// The player's block coordinates are turned into chunk coordinates, for example x = 37.5
		// gives 2 and x = -1 gives -1, and nothing runs when that chunk is not loaded.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		if (type == 0) {
			BloodlineOnWorkProcedure.execute(entity);
		}
		// Type 0 selects the first procedure and type 1 the second; any other value does nothing.
		if (type == 1) {
			BloodlineOnWork2Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StupidDbcMod.addNetworkMessage(BloodlineOnMessage.TYPE, BloodlineOnMessage.STREAM_CODEC, BloodlineOnMessage::handleData);
	}

}
