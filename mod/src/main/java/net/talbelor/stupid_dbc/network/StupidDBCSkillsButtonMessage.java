/*
 * Receives a click from the skills screen, carrying a button ID and a block position, and on the
 * server runs the stats menu procedure or one skill procedure. STREAM_CODEC turns the four ints
 * into bytes and back. handleData accepts only serverbound packets and queues handleButtonAction
 * on the game thread. registerMessage registers the type, codec and handler during common setup so
 * the server can decode these packets.
 */
package net.talbelor.stupid_dbc.network;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.procedures.Skill10DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill1DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill2DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill3DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill4DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill5DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill6DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill7DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill8DoProcedure;
import net.talbelor.stupid_dbc.procedures.Skill9DoProcedure;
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
public record StupidDBCSkillsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<StupidDBCSkillsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "stupid_dbc_skills_buttons"));
	/**
	 * Writes buttonID, x, y and z in that order, and the reader passes them to the constructor in
	 * the same order, so the two lambdas must stay in step.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StupidDBCSkillsButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StupidDBCSkillsButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new StupidDBCSkillsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<StupidDBCSkillsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StupidDBCSkillsButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Running the action through enqueueWork keeps it on the main thread; a thrown
			// exception disconnects the client and shows it the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Uses the x and z from the packet, not the player's position: x = 40 gives chunk 2 and x
		// = -5 gives -1. When that chunk is not loaded the method returns before any skill runs.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x),
				SectionPos.blockToSectionCoord(z)))
			return;
		// security measure to prevent arbitrary chunk generation
		if (buttonID == 0) {
			// ID 0 is the only branch that passes the world and the packet coordinates along with
			// the player, handing them to the stats menu procedure.
			StatsMenuButtonProcedure.execute(world, x, y, z, entity);
		}
		// IDs 2 to 11 run the Do procedure of the skill slot numbered one lower, so ID 6 runs
		// Skill5Do and ID 10 runs Skill9Do. ID 1 and IDs above 11 have no branch and are ignored.
		if (buttonID == 2) {
			Skill1DoProcedure.execute(entity);
		}
		if (buttonID == 3) {
			Skill2DoProcedure.execute(entity);
		}
		if (buttonID == 4) {
			Skill3DoProcedure.execute(entity);
		}
		if (buttonID == 5) {
			Skill4DoProcedure.execute(entity);
		}
		if (buttonID == 6) {
			Skill5DoProcedure.execute(entity);
		}
		if (buttonID == 7) {
			Skill6DoProcedure.execute(entity);
		}
		if (buttonID == 8) {
			Skill7DoProcedure.execute(entity);
		}
		if (buttonID == 9) {
			Skill8DoProcedure.execute(entity);
		}
		if (buttonID == 10) {
			Skill9DoProcedure.execute(entity);
		}
		// ID 11 is the highest mapped ID; without else branches every check is evaluated, but
		// because the constants are distinct, at most one procedure runs.
		if (buttonID == 11) {
			Skill10DoProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StupidDbcMod.addNetworkMessage(StupidDBCSkillsButtonMessage.TYPE, StupidDBCSkillsButtonMessage.STREAM_CODEC, StupidDBCSkillsButtonMessage::handleData);
	}

}
