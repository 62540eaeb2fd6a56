/*
 * Carries a key event from client to server as two ints and, on the server's main thread, runs the
 * stats menu procedure for the sending player. The event bus calls registerMessage at common
 * setup, which ties the TYPE id, the codec and handleData together. Sender and receiver must agree
 * on the field order the codec uses.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.StatsMenuButtonProcedure;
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
public record StatsMenuKeyMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<StatsMenuKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "key_stats_menu_key"));
	/**
	 * eventType is written before pressedms and read back in the same order. Java evaluates
	 * constructor arguments left to right, so the first readInt fills eventType.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StatsMenuKeyMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StatsMenuKeyMessage message) -> {
				buffer.writeInt(message.eventType);
				buffer.writeInt(message.pressedms);
			},
			(RegistryFriendlyByteBuf buffer) -> new StatsMenuKeyMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<StatsMenuKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final StatsMenuKeyMessage message, final IPayloadContext context) {
		// Only serverbound packets are acted on; the same payload arriving on the client side is
		// ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action is queued onto the game thread instead of running on the network thread.
			// If it throws, the sending connection is closed with the exception's message.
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
		// Does nothing unless the player's chunk is already loaded. blockToSectionCoord floors and
		// divides by 16, so x = -1.5 gives chunk -1 and x = 31.9 gives chunk 1.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		if (type == 0) {
			// Only eventType 0 reaches the procedure; any other value does nothing.
			StatsMenuButtonProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StupidDbcMod.addNetworkMessage(StatsMenuKeyMessage.TYPE, StatsMenuKeyMessage.STREAM_CODEC, StatsMenuKeyMessage::handleData);
	}

}
