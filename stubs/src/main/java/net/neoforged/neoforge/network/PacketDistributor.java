// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Sends a payload through its registered codec: encoded to bytes, decoded on the other side, handed to its handler. */
public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Minecraft mc = Minecraft.getInstance();
		// Drops the payload unless it targets the local client's own server player, whereas the
		// real method sends it over that player's connection.
		if (mc.player == null || mc.getServerPlayer() != player)
			return; // no client is connected for this player
		deliver(payload, PacketFlow.CLIENTBOUND, mc.player, mc.getConnection());
	}

	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.getServerPlayer() != null)
			deliver(payload, PacketFlow.SERVERBOUND, mc.getServerPlayer(), mc.getConnection());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver, Connection connection) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.PAYLOADS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		// Encodes and decodes in memory and calls the handler at once, with no network send as in
		// NeoForge.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
		registration.codec().encode(buffer, payload);
		CustomPacketPayload decoded = (CustomPacketPayload) registration.codec().decode(buffer);
		registration.handler().handle(decoded, new IPayloadContext() {
			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return receiver;
			}

			public Connection connection() {
				return connection;
			}

			public CompletableFuture<Void> enqueueWork(Runnable task) {
				CompletableFuture<Void> future = new CompletableFuture<>();
				Runnable work = () -> {
					try {
						task.run();
						future.complete(null);
					} catch (Throwable t) {
						future.completeExceptionally(t);
					}
				};
				if (flow == PacketFlow.CLIENTBOUND)
					Minecraft.getInstance().tell(work);
				else
					receiver.getServer().execute(work);
				return future;
			}
		});
	}
}
