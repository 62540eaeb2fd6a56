/*
 * Carries a stats menu button press to the server as a button ID plus the menu position that
 * StupidDBCStatsMenuScreen sends with every click. handleData drops packets that are not
 * serverbound and queues handleButtonAction on the server thread. That method ignores the press if
 * the chunk at the position is not loaded, then runs the procedure matching the ID. These IDs must
 * match the ones the screen's buttons send, since nothing else links a button to its action.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.ActionMenuButtonProcedure;
import net.talbelor.stupid_dbc.procedures.ConstitutionUpgradeProcedure;
import net.talbelor.stupid_dbc.procedures.DexterityUpgradeProcedure;
import net.talbelor.stupid_dbc.procedures.KaiokenInventoryButtonProcedure;
import net.talbelor.stupid_dbc.procedures.MindUpgradeProcedure;
import net.talbelor.stupid_dbc.procedures.SkillsMenuButtonProcedure;
import net.talbelor.stupid_dbc.procedures.SpiritUpgradeProcedure;
import net.talbelor.stupid_dbc.procedures.StatsMenuUpgradeAmountProcedure;
import net.talbelor.stupid_dbc.procedures.StrengthUpgradeProcedure;
import net.talbelor.stupid_dbc.procedures.WillpowerUpgradeProcedure;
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
public record StupidDBCStatsMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * This id names the payload on the wire, so it must be registered identically on client and
	 * server.
	 */
	public static final Type<StupidDBCStatsMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "stupid_dbc_stats_menu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, StupidDBCStatsMenuButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StupidDBCStatsMenuButtonMessage message) -> {
				// The encode order is buttonID, x, y, z, and the decoder must read them in the
				// same order.
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new StupidDBCStatsMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<StupidDBCStatsMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StupidDBCStatsMenuButtonMessage message, final IPayloadContext context) {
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
	 * The position checked is the one the client sent, not the player's own position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// With x = 37 and z = -20, the check asks for section 2, -2, since -20 / 16 rounds down to
		// -2.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		// ID 0 cycles the upgrade amount, IDs 1 to 6 upgrade STR, DEX, CON, WIL, MND and SPI, IDs 7
		// and 8 open the skills and action menus, ID 9 toggles Kaioken.
		if (buttonID == 0) {
			// The amount action and the six attribute upgrades take only the player, so for them
			// the position matters only to the chunk check.
			StatsMenuUpgradeAmountProcedure.execute(entity);
		}
		if (buttonID == 1) {
			StrengthUpgradeProcedure.execute(entity);
		}
		if (buttonID == 2) {
			DexterityUpgradeProcedure.execute(entity);
		}
		if (buttonID == 3) {
			ConstitutionUpgradeProcedure.execute(entity);
		}
		if (buttonID == 4) {
			WillpowerUpgradeProcedure.execute(entity);
		}
		if (buttonID == 5) {
			MindUpgradeProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SpiritUpgradeProcedure.execute(entity);
		}
		// The skills and action menu buttons also pass the world and position, because their
		// procedures take them.
		if (buttonID == 7) {
			SkillsMenuButtonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			ActionMenuButtonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			// An ID outside 0 to 9 matches no branch, and the press is dropped silently.
			KaiokenInventoryButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Common setup fires on both client and server, so each side registers the same type,
		// codec and handler through addNetworkMessage.
		StupidDbcMod.addNetworkMessage(StupidDBCStatsMenuButtonMessage.TYPE, StupidDBCStatsMenuButtonMessage.STREAM_CODEC, StupidDBCStatsMenuButtonMessage::handleData);
	}

}
