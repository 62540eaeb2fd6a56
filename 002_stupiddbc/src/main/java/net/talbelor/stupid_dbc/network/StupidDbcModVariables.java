/*
 * Keeps a per-player set of character stats as a NeoForge data attachment, saves it as NBT with
 * the player, and mirrors it to clients. The attachment type goes into a deferred register, and
 * common setup registers the sync payload with its codec and client handler. On login, respawn and
 * dimension change, the arriving player first receives the data of each other server player in its
 * level, and then its own data goes out to the whole dimension. During play, a snapshot is sent
 * only after markSyncDirty has flagged a change. The clone handler carries stats onto the new
 * player entity, and static fields hold global tuning values.
 */
package net.talbelor.stupid_dbc.network;

import java.util.function.Supplier;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class StupidDbcModVariables {
  public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "stupid_dbc");
	/**
	 * The factory gives each player a fresh PlayerVariables with the defaults below the first time
	 * getData asks for it. The builder does not set copyOnDeath, so clonePlayer does the
	 * carry-over when a player respawns.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());
    @SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
        // The type, codec and handler are registered together so that incoming sync packets can be
        // decoded and dispatched to handleData.
        StupidDbcMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * A mutable stat bag whose public fields other code writes directly. A change reaches clients
	 * only through the events below or after markSyncDirty is called.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		// Jank way to keep track of syncing stats
		boolean _syncDirty = false;

		/**
		 * The default holds two quote characters, not an empty string, and racial_class does the
		 * same.
		 */
		public String race = "\"\"";
		public double strength = 0.0;
		public double dexterity = 0.0;
		public double constitution = 0.0;
		public double willpower = 0.0;
		public double mind = 0.0;
		public double spirit = 0.0;
		public double hp = 0.0;
		public double max_hp = 0.0;
		public double ki = 0.0;
		public double max_ki = 0.0;
		public boolean has_tail = false;
		public double ki_potency = 0.0;
		/**
		 * level starts at 1 while the other numeric stats start at 0, and attribute_upgrade_amount
		 * below also starts at 1.
		 */
		public double level = 1.0;
		public boolean character_created = false;
		public String racial_class = "\"\"";
		public double attack_damage = 0.0;
		public double stamina = 0.0;
		public double max_stamina = 0.0;
		public double defense = 0.0;
		public double speed = 0.0;
		public String class_selection = "Martial Artist";
		public String race_selection = "Saiyan";
		public double tp = 0.0;
		public double tp_cost = 0.0;
		public double tp_cost_multiplier = 0.0;
		public String form = "None";
		public double super_form_level = 0.0;
		public double super_form_tp_costs = 0.0;
		public double attribute_upgrade_amount = 1.0;
		public double attribute_amount_cost = 0.0;
		public double power_percentage = 0.0;
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			// Each field is written under a key equal to its name. _syncDirty is left out, so the
			// flag is never saved or sent, and every decoded copy starts with it false. A new
			// field must be added here, in deserializeNBT and in clonePlayer.
			CompoundTag nbt = new CompoundTag();
			nbt.putString("race", race);
			nbt.putDouble("strength", strength);
			nbt.putDouble("dexterity", dexterity);
			nbt.putDouble("constitution", constitution);
			nbt.putDouble("willpower", willpower);
			nbt.putDouble("mind", mind);
			nbt.putDouble("spirit", spirit);
			nbt.putDouble("hp", hp);
			nbt.putDouble("max_hp", max_hp);
			nbt.putDouble("ki", ki);
			nbt.putDouble("max_ki", max_ki);
			nbt.putBoolean("has_tail", has_tail);
			nbt.putDouble("ki_potency", ki_potency);
			nbt.putDouble("level", level);
			nbt.putBoolean("character_created", character_created);
			nbt.putString("racial_class", racial_class);
			nbt.putDouble("attack_damage", attack_damage);
			nbt.putDouble("stamina", stamina);
			nbt.putDouble("max_stamina", max_stamina);
			nbt.putDouble("defense", defense);
			nbt.putDouble("speed", speed);
			nbt.putString("class_selection", class_selection);
			nbt.putString("race_selection", race_selection);
			nbt.putDouble("tp", tp);
			nbt.putDouble("tp_cost", tp_cost);
			nbt.putDouble("tp_cost_multiplier", tp_cost_multiplier);
			nbt.putString("form", form);
			nbt.putDouble("super_form_level", super_form_level);
			nbt.putDouble("super_form_tp_costs", super_form_tp_costs);
			nbt.putDouble("attribute_upgrade_amount", attribute_upgrade_amount);
			nbt.putDouble("attribute_amount_cost", attribute_amount_cost);
			nbt.putDouble("power_percentage", power_percentage);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key yields the CompoundTag default (0.0, false or an empty string) rather
			// than the field initializer. For example, a tag without "level" loads level as 0, not
			// 1.
			race = nbt.getString("race");
			strength = nbt.getDouble("strength");
			dexterity = nbt.getDouble("dexterity");
			constitution = nbt.getDouble("constitution");
			willpower = nbt.getDouble("willpower");
			mind = nbt.getDouble("mind");
			spirit = nbt.getDouble("spirit");
			hp = nbt.getDouble("hp");
			max_hp = nbt.getDouble("max_hp");
			ki = nbt.getDouble("ki");
			max_ki = nbt.getDouble("max_ki");
			has_tail = nbt.getBoolean("has_tail");
			ki_potency = nbt.getDouble("ki_potency");
			level = nbt.getDouble("level");
			character_created = nbt.getBoolean("character_created");
			racial_class = nbt.getString("racial_class");
			attack_damage = nbt.getDouble("attack_damage");
			stamina = nbt.getDouble("stamina");
			max_stamina = nbt.getDouble("max_stamina");
			defense = nbt.getDouble("defense");
			speed = nbt.getDouble("speed");
			class_selection = nbt.getString("class_selection");
			race_selection = nbt.getString("race_selection");
			tp = nbt.getDouble("tp");
			tp_cost = nbt.getDouble("tp_cost");
			tp_cost_multiplier = nbt.getDouble("tp_cost_multiplier");
			form = nbt.getString("form");
			super_form_level = nbt.getDouble("super_form_level");
			super_form_tp_costs = nbt.getDouble("super_form_tp_costs");
			attribute_upgrade_amount = nbt.getDouble("attribute_upgrade_amount");
			attribute_amount_cost = nbt.getDouble("attribute_amount_cost");
			power_percentage = nbt.getDouble("power_percentage");
		}

		/**
		 * The next server post-tick for this player broadcasts a snapshot and clears the flag, so
		 * several changes within one tick produce one packet.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

    /**
     * These are global values shared by all players. They are not part of PlayerVariables, so they
     * are neither saved with a player nor carried in sync messages.
     */
    public static double default_tp_chance = 15;
    public static double tp_gain_per_punch = 4;
    public static double tp_gain_per_stat = 20;
    public static boolean tp_gain_on_mind = false;
    public static double saiyan_martial_default_constitution = 0;
    public static double saiyan_martial_default_strength = 0;
    public static double saiyan_martial_default_dexterity = 0;
    public static double saiyan_martial_default_willpower = 0;
    public static double saiyan_martial_default_mind = 0;
    public static double saiyan_martial_default_spirit = 0;
    public static double saiyan_martial_attackperstrength = 0;
    public static double saiyan_martial_defenseondexterity = 0;
    public static double saiyan_martial_speedondexterity = 0;
    public static double saiyan_martial_healthonconstitution = 0;
    public static double saiyan_martial_staminaonconstitution = 0;
    public static double saiyan_martial_kipotencyonwillpower = 0;
    public static double saiyan_martial_kionspirit = 0;
    public static double default_tp_cost = 0;
    public static double cost_multiplier = 0;
    public static double saiyan_tp_gain_multiplier = 0;
    public static double saiyan_tp_gain_increase = 0;
    public static double human_tp_gain_multiplier = 0;
    public static double human_tp_gain_increase = 0;
    public static double max_stats = 100000;
    public static double human_martial_default_strength = 0;
    public static double human_martial_default_dexterity = 0;
    public static double human_martial_default_constitution = 0;
    public static double human_martial_default_willpower = 0;
    public static double human_martial_default_mind = 0;
    public static double human_martial_default_spirit = 0;
    public static double human_martial_attackperstrength = 0;
    public static double human_martial_defenseondexterity = 0;
    public static double human_martial_speedondexterity = 0;
    public static double human_martial_healthonconstitution = 0;
    public static double human_martial_staminaonconstitution = 0;
    public static double human_martial_kipotencyonwillpower = 0;
    public static double human_martial_kionspirit = 0;
    public static double saiyan_martial_stamina_per_punch = 0;
    public static double human_martial_stamina_per_punch = 0;
    public static double hp_regen_per_shank = 0;
    public static double hp_regen_per_sat = 0;
    public static double ki_regen_per_shank = 0;
    public static double ki_regen_per_sat = 0;
    public static double stamina_regen_per_shank = 0;
    public static double stamina_regen_per_sat = 0;
	/**
	 * This is a single static slot shared by every player, and it is neither saved nor synced.
	 */
	public static Entity attackedBy = null;

    @SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side players are synced, because the client never fires this event with a
		// ServerPlayer.
		if (event.getEntity() instanceof ServerPlayer player) {
			// The joining player is skipped here because its own data goes out in the broadcast
			// below. Each other player in the same level is sent to the joiner alone, so its
			// client learns their stats.
			for (Entity entityiterator : player.level().players()) {
				if (!(entityiterator == player) && entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			}
			// The broadcast covers every player in the dimension, the new player included, so its
			// own client also receives its data.
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

    /**
     * This runs the same two-step sync as login, so the respawned player and everyone in its
     * dimension get current data.
     */
    @SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players()) {
				if (!(entityiterator == player) && entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			}
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

    /**
     * This runs the same two-step sync after a dimension change, sending to the players of the
     * level returned by player.level().
     */
    @SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players()) {
				if (!(entityiterator == player) && entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			}
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

    @SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Nothing is sent on ticks where the flag is clear, which keeps routine ticks free of
		// network traffic.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));

			(player.getData(PLAYER_VARIABLES))._syncDirty = false;
		}
	}

    @SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The original entity's attachment is read before the new entity's data is replaced.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// A fresh instance keeps the new entity from sharing one mutable object with the discarded
		// one. Its _syncDirty starts false.
		PlayerVariables clone = new PlayerVariables();
		clone.race = original.race;
		clone.strength = original.strength;
		clone.dexterity = original.dexterity;
		clone.constitution = original.constitution;
		clone.willpower = original.willpower;
		clone.mind = original.mind;
		clone.spirit = original.spirit;
		clone.max_hp = original.max_hp;
		clone.ki = original.ki;
		clone.max_ki = original.max_ki;
		clone.has_tail = original.has_tail;
		clone.ki_potency = original.ki_potency;
		clone.level = original.level;
		clone.character_created = original.character_created;
		clone.racial_class = original.racial_class;
		clone.attack_damage = original.attack_damage;
		clone.stamina = original.stamina;
		clone.max_stamina = original.max_stamina;
		clone.defense = original.defense;
		clone.speed = original.speed;
		clone.class_selection = original.class_selection;
		clone.race_selection = original.race_selection;
		clone.tp = original.tp;
		clone.tp_cost = original.tp_cost;
		clone.tp_cost_multiplier = original.tp_cost_multiplier;
		clone.form = original.form;
		clone.super_form_level = original.super_form_level;
		clone.super_form_tp_costs = original.super_form_tp_costs;
		clone.attribute_upgrade_amount = original.attribute_upgrade_amount;
		clone.attribute_amount_cost = original.attribute_amount_cost;
		clone.power_percentage = original.power_percentage;
		// hp is copied only when the player did not die, such as on a return from the End. After a
		// death, hp keeps the 0.0 default while max_hp and the other stats carry over.
		if (!event.isWasDeath()) {
			clone.hp = original.hp;
		}
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

    /**
     * player holds the entity id, which the client uses to find the entity in its own level, not a
     * player index.
     */
    public record PlayerVariablesSyncMessage(PlayerVariables data, int player) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
				// The wire format is an int id followed by the NBT compound, and the decoder below
				// reads them in the same order.
				buffer.writeInt(message.player());
				buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess()));
			}, (RegistryFriendlyByteBuf buffer) -> {
				// The decoder builds a fresh PlayerVariables and fills it from the NBT, so the id
				// has to be read before the tag.
				PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables(), buffer.readInt());
				message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
				return message;
			});
		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only server-to-client messages are applied, so a client cannot change server-side
			// stats with this payload.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The update is queued to the main thread, because entity lookup and attachment
				// access belong there rather than on the network thread.
				context.enqueueWork(() -> {
					// If the id matches no entity loaded in the client's level, the update is
					// dropped.
					Entity player = context.player().level().getEntity(message.player);
					if (player == null)
						return;
					// The NBT round trip copies the values into the entity's existing attachment
					// instead of replacing it, so references already held to that attachment see
					// the new values.
					player.getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					// Handle exception
					context.connection().disconnect(Component.literal(e.getMessage()));
					// Any failure in the queued work disconnects the client, using the exception
					// message as the reason.
					return null;
				});
			}
		}
	}
}
