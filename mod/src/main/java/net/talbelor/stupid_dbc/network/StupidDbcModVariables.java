/*
 * Keeps a per-player set of character values as a saved NeoForge attachment, carries it over when
 * the player entity is replaced, and mirrors it from server to client as whole-NBT packets. Server
 * code changes a field and calls markSyncDirty. The post-tick handler then sends one full copy and
 * clears the flag. Login, respawn and dimension change each send a copy whether or not anything
 * changed. clonePlayer copies the fields to the new entity, and keeps hp, form_multiplier and the
 * bloodline values only when the clone is not caused by death. A large block of static tuning
 * values sits beside this but takes no part in that flow.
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
	/**
	 * Entries in this register become usable only once the register is attached to the mod event
	 * bus. PLAYER_VARIABLES cannot be resolved before that.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "stupid_dbc");
	/**
	 * The attachment is built with only a serializer, so it is saved with the player but not
	 * carried across death by the attachment itself. clonePlayer does that copy by hand.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());
	/**
	 * The static values from here down are one set shared by every player. They are neither saved
	 * nor synced by this class; only PlayerVariables is stored and sent per player. Most start at
	 * 0, so any formula using them as a factor yields 0 until they are assigned.
	 */
	public static double default_tp_chance = 15;
	/**
	 * Only default_tp_chance, this field, tp_gain_per_stat and max_stats start non-zero. Every
	 * other number in the static block starts at 0, every boolean at false and attackedBy at null,
	 * until other code assigns them.
	 */
	public static double tp_gain_per_punch = 4;
	public static double tp_gain_per_stat = 20;
	/**
	 * Being static, this flag and its neighbours exist once per JVM. On a single-player world the
	 * integrated server and the client therefore read and write the same variable.
	 */
	public static boolean tp_gain_on_mind = false;
	/**
	 * Each saiyan_martial_ field has a human_martial_ counterpart further down with the same
	 * suffix. The six default_ stats are listed in a different order there.
	 */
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
	/**
	 * Unlike tp_cost and tp_cost_multiplier in PlayerVariables, these two are global and are never
	 * saved with, restored to or reset for any player by this class.
	 */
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
	 * A single static reference shared by all players. It is not cleared anywhere in this class,
	 * so it keeps the entity object alive until overwritten.
	 */
	public static Entity attackedBy = null;
	/**
	 * From here the kaioken settings repeat one value for each of eight levels: x2, x3, x4, x5,
	 * x10, x20, x50 and x100. The per-player kaioken_xN_mastery fields in PlayerVariables use the
	 * same eight levels.
	 */
	public static double kaioken_x2_tp_cost = 0;
	public static double kaioken_x3_tp_cost = 0;
	public static double kaioken_x4_tp_cost = 0;
	public static double kaioken_x5_tp_cost = 0;
	public static double kaioken_x10_tp_cost = 0;
	public static double kaioken_x20_tp_cost = 0;
	public static double kaioken_x50_tp_cost = 0;
	public static double kaioken_x100_tp_cost = 0;
	public static double kaioken_x2_mind_cost = 0;
	public static double kaioken_x3_mind_cost = 0;
	public static double kaioken_x4_mind_cost = 0;
	public static double kaioken_x5_mind_cost = 0;
	public static double kaioken_x10_mind_cost = 0;
	public static double kaioken_x20_mind_cost = 0;
	public static double kaioken_x50_mind_cost = 0;
	public static double kaioken_x100_mind_cost = 0;
	/**
	 * kaioken_strain, kaioken_ki_drain and kaioken_multiply_ki_drain start false and stay false
	 * until some other code sets them.
	 */
	public static boolean kaioken_strain = false;
	public static double kaioken_x2_flat_multi = 0;
	public static double kaioken_x3_flat_multi = 0;
	public static double kaioken_x4_flat_multi = 0;
	public static double kaioken_x5_flat_multi = 0;
	public static double kaioken_x10_flat_multi = 0;
	public static double kaioken_x20_flat_multi = 0;
	public static double kaioken_x50_flat_multi = 0;
	public static double kaioken_x100_flat_multi = 0;
	public static double kaioken_x2_start_multi = 0;
	public static double kaioken_x3_start_multi = 0;
	public static double kaioken_x4_start_multi = 0;
	public static double kaioken_x5_start_multi = 0;
	public static double kaioken_x10_start_multi = 0;
	public static double kaioken_x20_start_multi = 0;
	public static double kaioken_x50_start_multi = 0;
	public static double kaioken_x100_start_multi = 0;
	/**
	 * kaioken_strain_multi is one value for all levels. The per-player kaioken_strain_player and
	 * kaioken_resulting_strain_multi sit in PlayerVariables, and the latter is reset on death.
	 */
	public static double kaioken_strain_multi = 0;
	public static double kaioken_x2_hp_drain = 0;
	public static double kaioken_x3_hp_drain = 0;
	public static double kaioken_x4_hp_drain = 0;
	public static double kaioken_x5_hp_drain = 0;
	public static double kaioken_x10_hp_drain = 0;
	public static double kaioken_x20_hp_drain = 0;
	public static double kaioken_x50_hp_drain = 0;
	public static double kaioken_x100_hp_drain = 0;
	/**
	 * Ki drain has this single switch beside its per-level values. Hp drain has no such switch.
	 */
	public static boolean kaioken_ki_drain = false;
	public static double kaioken_x2_ki_drain = 0;
	public static double kaioken_x3_ki_drain = 0;
	public static double kaioken_x4_ki_drain = 0;
	public static double kaioken_x5_ki_drain = 0;
	public static double kaioken_x10_ki_drain = 0;
	public static double kaioken_x20_ki_drain = 0;
	public static double kaioken_x50_ki_drain = 0;
	public static double kaioken_x100_ki_drain = 0;
	public static boolean kaioken_multiply_ki_drain = false;
	/**
	 * The xN_ groups below drop the kaioken_ prefix but use the same eight levels. For example,
	 * x2_max_mastery lines up with PlayerVariables.kaioken_x2_mastery, which is saved and kept
	 * across death, while these limits are not saved at all.
	 */
	public static double x2_max_mastery = 0;
	public static double x3_max_mastery = 0;
	public static double x4_max_mastery = 0;
	public static double x5_max_mastery = 0;
	public static double x10_max_mastery = 0;
	public static double x20_max_mastery = 0;
	public static double x50_max_mastery = 0;
	public static double x100_max_mastery = 0;
	public static double x2_mastered_hp_drain = 0;
	public static double x3_mastered_hp_drain = 0;
	public static double x4_mastered_hp_drain = 0;
	public static double x5_mastered_hp_drain = 0;
	public static double x10_mastered_hp_drain = 0;
	public static double x20_mastered_hp_drain = 0;
	public static double x50_mastered_hp_drain = 0;
	public static double x100_mastered_hp_drain = 0;
	public static double x2_mastered_ki_drain = 0;
	public static double x3_mastered_ki_drain = 0;
	public static double x4_mastered_ki_drain = 0;
	public static double x5_mastered_ki_drain = 0;
	public static double x10_mastered_ki_drain = 0;
	public static double x20_mastered_ki_drain = 0;
	public static double x50_mastered_ki_drain = 0;
	public static double x100_mastered_ki_drain = 0;
	public static double x2_mastered_multiplier = 0;
	public static double x3_mastered_multiplier = 0;
	public static double x4_mastered_multiplier = 0;
	public static double x5_mastered_multiplier = 0;
	public static double x10_mastered_multiplier = 0;
	public static double x20_mastered_multiplier = 0;
	public static double x50_mastered_multiplier = 0;
	public static double x100_mastered_multiplier = 0;
	/**
	 * Mastery gain is kept per level for three separate sources, idle, per punch and on hit, each
	 * starting at 0.
	 */
	public static double x2_mastery_gain_idle = 0;
	public static double x3_mastery_gain_idle = 0;
	public static double x4_mastery_gain_idle = 0;
	public static double x5_mastery_gain_idle = 0;
	public static double x10_mastery_gain_idle = 0;
	public static double x20_mastery_gain_idle = 0;
	public static double x50_mastery_gain_idle = 0;
	public static double x100_mastery_gain_idle = 0;
	public static double x2_mastery_gain_per_punch = 0;
	public static double x3_mastery_gain_per_punch = 0;
	public static double x4_mastery_gain_per_punch = 0;
	public static double x5_mastery_gain_per_punch = 0;
	public static double x10_mastery_gain_per_punch = 0;
	public static double x20_mastery_gain_per_punch = 0;
	public static double x50_mastery_gain_per_punch = 0;
	public static double x100_mastery_gain_per_punch = 0;
	public static double x2_mastery_gain_on_hit = 0;
	public static double x3_mastery_gain_on_hit = 0;
	public static double x4_mastery_gain_on_hit = 0;
	public static double x5_mastery_gain_on_hit = 0;
	public static double x10_mastery_gain_on_hit = 0;
	public static double x20_mastery_gain_on_hit = 0;
	public static double x50_mastery_gain_on_hit = 0;
	public static double x100_mastery_gain_on_hit = 0;
	/**
	 * kaioken_x50_exist is the only per-level flag in this class. No matching flag exists for the
	 * other seven levels.
	 */
	public static boolean kaioken_x50_exist = false;
	/**
	 * player_refresh_rate is not read by the sync handlers below, which send after any tick in
	 * which the dirty flag is set.
	 */
	public static double player_refresh_rate = 0;

	/**
	 * Runs once during common setup. From then on, incoming sync packets reach handleData.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync payload with its codec and handler during common setup, so the type
		// is known on both sides before any player joins.
		StupidDbcMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * getData creates the attachment from its default supplier when the player has none. A
	 * brand-new player is therefore sent the initialiser values, and a returning player is sent
	 * what was loaded from the save.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server players send. The server holds the variables that are authoritative and
		// persisted.
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// A joining client's attachment starts from the initialisers, so a full copy is sent at
		// once.
		PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * By the time this fires, clonePlayer has already replaced the new entity's attachment, so the
	 * packet carries the copied values rather than defaults.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// The same path follows a return from the End. In that case hp, form_multiplier and the
		// bloodline values were kept by clonePlayer rather than reset.
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// The respawned player is a new entity whose data came from clonePlayer. That data has to
		// be resent, since _syncDirty on the clone is false and the tick check would not send it.
		PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		// A pending _syncDirty flag is left set here, so the next tick may send the same state a
		// second time.
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// The client gets a fresh player object on dimension change, so the full state is sent
		// again.
		PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * Post means the check runs after the player's own tick work, so changes made during that tick
	 * are included in the same packet.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// On a client the entity is not a ServerPlayer, so clients never send from here.
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// This check runs after every server tick, so all changes marked since the last tick go
		// out together in one full packet. The flag is cleared only after the packet is queued,
		// and a change marked later in the same tick waits for the next check.
		if (player.getData(PLAYER_VARIABLES)._syncDirty) {
			// The record holds the server's live PlayerVariables rather than a snapshot.
			// handleData copies it through NBT, so the client's attachment never becomes the
			// server's object.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// Each getData call returns the same attachment object, so this call clears the very
			// flag that was just tested.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	/**
	 * Fires whenever a new player entity replaces an old one, both after death and when leaving
	 * the End. isWasDeath tells the two cases apart.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The old entity's attachment is only read here and never changed. Only the new entity
		// receives a value.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// Any field not assigned below, including _syncDirty, is reset to its initialiser on every
		// clone. A new PlayerVariables field must be added here as well as to serializeNBT and
		// deserializeNBT, or it is silently lost on respawn.
		PlayerVariables clone = new PlayerVariables();
		// String fields are copied by reference, which is enough because Java strings cannot be
		// changed in place.
		clone.race = original.race;
		// Base stats, derived stats, TP and progression are copied on every clone, so a death does
		// not cost the player any of them.
		clone.strength = original.strength;
		clone.dexterity = original.dexterity;
		clone.constitution = original.constitution;
		clone.willpower = original.willpower;
		clone.mind = original.mind;
		clone.spirit = original.spirit;
		clone.max_hp = original.max_hp;
		// ki is kept across death while hp is not. A respawned player keeps their previous ki but
		// has hp 0 until other code sets it.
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
		// form is copied in both cases, while form_multiplier is copied only in the block below.
		// After a death the form name is kept and form_multiplier is 1.
		clone.form = original.form;
		clone.super_form_level = original.super_form_level;
		clone.super_form_tp_costs = original.super_form_tp_costs;
		clone.attribute_upgrade_amount = original.attribute_upgrade_amount;
		clone.attribute_amount_cost = original.attribute_amount_cost;
		clone.power_percentage = original.power_percentage;
		// kaioken_level, kaioken_enabled and the per-level mastery values are kept on death, while
		// kaioken_resulting_strain_multi is reset below.
		clone.kaioken_level = original.kaioken_level;
		clone.kaioken_strain_player = original.kaioken_strain_player;
		clone.player_ki_drain = original.player_ki_drain;
		clone.player_hp_drain = original.player_hp_drain;
		clone.kaioken_x2_mastery = original.kaioken_x2_mastery;
		clone.kaioken_x3_mastery = original.kaioken_x3_mastery;
		clone.kaioken_x4_mastery = original.kaioken_x4_mastery;
		clone.kaioken_x5_mastery = original.kaioken_x5_mastery;
		clone.kaioken_x10_mastery = original.kaioken_x10_mastery;
		clone.kaioken_x20_mastery = original.kaioken_x20_mastery;
		clone.kaioken_x50_mastery = original.kaioken_x50_mastery;
		clone.kaioken_x100_mastery = original.kaioken_x100_mastery;
		clone.current_technique = original.current_technique;
		clone.kaioken_enabled = original.kaioken_enabled;
		clone.damage_reduction = original.damage_reduction;
		clone.action_menu_page = original.action_menu_page;
		clone.skills_menu_page = original.skills_menu_page;
		// Skill strings are copied by reference, so SkillsList and the thirteen display slots hold
		// the same text after respawn.
		clone.SkillsList = original.SkillsList;
		clone.SkillDisplay1 = original.SkillDisplay1;
		clone.SkillDisplay2 = original.SkillDisplay2;
		clone.SkillDisplay3 = original.SkillDisplay3;
		clone.SkillDisplay4 = original.SkillDisplay4;
		clone.SkillDisplay5 = original.SkillDisplay5;
		clone.SkillDisplay6 = original.SkillDisplay6;
		clone.SkillDisplay7 = original.SkillDisplay7;
		clone.SkillDisplay8 = original.SkillDisplay8;
		clone.SkillDisplay9 = original.SkillDisplay9;
		clone.SkillDisplay10 = original.SkillDisplay10;
		clone.SkillDisplay11 = original.SkillDisplay11;
		clone.SkillDisplay12 = original.SkillDisplay12;
		clone.SkillDisplay13 = original.SkillDisplay13;
		clone.used_mind = original.used_mind;
		clone.kaioken_tp_cost = original.kaioken_tp_cost;
		clone.kaioken_mind_cost = original.kaioken_mind_cost;
		clone.skill_tp_cost_1 = original.skill_tp_cost_1;
		clone.skill_tp_cost_2 = original.skill_tp_cost_2;
		clone.skill_tp_cost_3 = original.skill_tp_cost_3;
		clone.skill_tp_cost_4 = original.skill_tp_cost_4;
		clone.skill_tp_cost_5 = original.skill_tp_cost_5;
		clone.skill_tp_cost_6 = original.skill_tp_cost_6;
		clone.skill_tp_cost_7 = original.skill_tp_cost_7;
		clone.skill_tp_cost_8 = original.skill_tp_cost_8;
		clone.skill_tp_cost_9 = original.skill_tp_cost_9;
		clone.skill_tp_cost_10 = original.skill_tp_cost_10;
		clone.skill_mind_cost_1 = original.skill_mind_cost_1;
		clone.skill_mind_cost_2 = original.skill_mind_cost_2;
		clone.skill_mind_cost_3 = original.skill_mind_cost_3;
		clone.skill_mind_cost_4 = original.skill_mind_cost_4;
		clone.skill_mind_cost_5 = original.skill_mind_cost_5;
		clone.skill_mind_cost_6 = original.skill_mind_cost_6;
		clone.skill_mind_cost_7 = original.skill_mind_cost_7;
		clone.skill_mind_cost_8 = original.skill_mind_cost_8;
		clone.skill_mind_cost_9 = original.skill_mind_cost_9;
		clone.skill_mind_cost_10 = original.skill_mind_cost_10;
		// playerIterator is kept across death, unlike bloodlineTimer, so its value carries on from
		// where it was.
		clone.playerIterator = original.playerIterator;
		clone.modified_strength = original.modified_strength;
		clone.modified_dexterity = original.modified_dexterity;
		clone.modified_willpower = original.modified_willpower;
		// technique_multiplier survives death, while form_multiplier, its neighbour in the field
		// list, does not.
		clone.technique_multiplier = original.technique_multiplier;

		// Only a clone that is not caused by death, such as leaving the End, keeps these values.
		// After a death they fall back to their initialisers, so hp becomes 0, form_multiplier
		// becomes 1 and the bloodline flags become false. Everything assigned above this block is
		// kept across death as well.
		if (!event.isWasDeath()) {
			// Example: a player who dies with hp 50 gets hp 0 from the initialiser, while a player
			// leaving the End with hp 50 keeps 50.
			clone.hp = original.hp;
			clone.playerBloodlineOn = original.playerBloodlineOn;
			clone.playerSecondFunction = original.playerSecondFunction;
			// bloodlineTimer and bloodlinePerSecond return to 0 after a death, along with the two
			// flags.
			clone.bloodlineTimer = original.bloodlineTimer;
			clone.bloodlinePerSecond = original.bloodlinePerSecond;
			// After a death this is 0, the initialiser, even though kaioken_strain_player above is
			// kept.
			clone.kaioken_resulting_strain_multi = original.kaioken_resulting_strain_multi;
			clone.form_multiplier = original.form_multiplier;
		}
		// Replacing the new entity's attachment, rather than editing it, discards any defaults
		// that getData may already have created for that entity.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Per-player state stored as a NeoForge attachment. Every field must appear in serializeNBT,
	 * deserializeNBT and clonePlayer to survive saving, syncing and respawn.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * serializeNBT does not write this flag and clonePlayer does not copy it, so a freshly
		 * loaded, decoded or cloned instance starts with it false. It is package-private, so code
		 * outside this package has to go through markSyncDirty.
		 */
		boolean _syncDirty = false;
		/**
		 * The initialiser is a two-character string made of quote marks, not an empty string. A
		 * tag without this key loads something different from a freshly created instance. The same
		 * holds for racial_class. The SkillDisplay slots start empty, as the Skill<n>Show procedures test.
		 */
		public String race = "\"\"";
		/**
		 * Numeric fields are doubles even where they hold counts, such as level or the menu pages,
		 * so they are saved and sent with putDouble.
		 */
		public double strength = 0;
		public double dexterity = 0;
		public double constitution = 0;
		public double willpower = 0;
		public double mind = 0;
		public double spirit = 0;
		/**
		 * hp and max_hp both start at 0. Nothing in this class derives one from the other.
		 */
		public double hp = 0;
		public double max_hp = 0;
		public double ki = 0;
		public double max_ki = 0;
		public boolean has_tail = false;
		public double ki_potency = 0;
		/**
		 * level starts at 1, but a tag without the "level" key loads 0, because deserializeNBT
		 * falls back to getDouble's 0.
		 */
		public double level = 1;
		public boolean character_created = false;
		public String racial_class = "\"\"";
		public double attack_damage = 0;
		public double stamina = 0;
		public double max_stamina = 0;
		public double defense = 0;
		public double speed = 0;
		/**
		 * class_selection and race_selection start with these words, but a tag without their keys
		 * loads empty strings instead.
		 */
		public String class_selection = "Martial Artist";
		public String race_selection = "Saiyan";
		public double tp = 0;
		public double tp_cost = 0;
		public double tp_cost_multiplier = 0;
		/**
		 * form starts as Base. A tag without the key gives an empty string, which a comparison
		 * against Base would not match.
		 */
		public String form = "Base";
		public double super_form_level = 0;
		public double super_form_tp_costs = 0;
		/**
		 * attribute_upgrade_amount starts at 1, but a tag lacking the key loads 0.
		 */
		public double attribute_upgrade_amount = 1;
		public double attribute_amount_cost = 0;
		public double power_percentage = 0;
		public double kaioken_level = 0;
		public double kaioken_strain_player = 0;
		public double player_ki_drain = 0;
		public double player_hp_drain = 0;
		public double kaioken_x2_mastery = 0;
		public double kaioken_x3_mastery = 0;
		public double kaioken_x4_mastery = 0;
		public double kaioken_x5_mastery = 0;
		public double kaioken_x10_mastery = 0;
		public double kaioken_x20_mastery = 0;
		public double kaioken_x50_mastery = 0;
		public double kaioken_x100_mastery = 0;
		/**
		 * current_technique starts as None. Like form, it becomes an empty string when loaded from
		 * a tag without its key.
		 */
		public String current_technique = "None";
		public boolean kaioken_enabled = false;
		public double damage_reduction = 0;
		/**
		 * Both menu pages start at 1. A tag without their keys loads page 0.
		 */
		public double action_menu_page = 1;
		public double skills_menu_page = 1;
		/**
		 * The whole skill list is held in one string, not a collection.
		 */
		public String SkillsList = "";
		public String SkillDisplay1 = "";
		public String SkillDisplay2 = "";
		public String SkillDisplay3 = "";
		public String SkillDisplay4 = "";
		public String SkillDisplay5 = "";
		public String SkillDisplay6 = "";
		public String SkillDisplay7 = "";
		public String SkillDisplay8 = "";
		public String SkillDisplay9 = "";
		public String SkillDisplay10 = "";
		public String SkillDisplay11 = "";
		public String SkillDisplay12 = "";
		public String SkillDisplay13 = "";
		public double used_mind = 0;
		public double kaioken_tp_cost = 0;
		public double kaioken_mind_cost = 0;
		public double skill_tp_cost_1 = 0;
		public double skill_tp_cost_2 = 0;
		public double skill_tp_cost_3 = 0;
		public double skill_tp_cost_4 = 0;
		public double skill_tp_cost_5 = 0;
		public double skill_tp_cost_6 = 0;
		public double skill_tp_cost_7 = 0;
		public double skill_tp_cost_8 = 0;
		public double skill_tp_cost_9 = 0;
		public double skill_tp_cost_10 = 0;
		public double skill_mind_cost_1 = 0;
		public double skill_mind_cost_2 = 0;
		public double skill_mind_cost_3 = 0;
		public double skill_mind_cost_4 = 0;
		public double skill_mind_cost_5 = 0;
		public double skill_mind_cost_6 = 0;
		public double skill_mind_cost_7 = 0;
		public double skill_mind_cost_8 = 0;
		public double skill_mind_cost_9 = 0;
		public double skill_mind_cost_10 = 0;
		/**
		 * These four bloodline values, together with hp, kaioken_resulting_strain_multi and
		 * form_multiplier, are the fields clonePlayer drops on death.
		 */
		public boolean playerBloodlineOn = false;
		public boolean playerSecondFunction = false;
		public double bloodlineTimer = 0;
		public double bloodlinePerSecond = 0;
		public double playerIterator = 0;
		public double kaioken_resulting_strain_multi = 0;
		public double modified_strength = 0;
		public double modified_dexterity = 0;
		public double modified_willpower = 0;
		/**
		 * form_multiplier and technique_multiplier start at 1, but a tag without their keys loads
		 * 0. Example: a value of 10 multiplied by either gives 10 on a fresh instance, but 0 after
		 * loading such a tag.
		 */
		public double form_multiplier = 1;
		public double technique_multiplier = 1;

		/**
		 * Writes each field except _syncDirty under a key equal to the field name. The same tag
		 * serves world saves and sync packets, so a key renamed here must also be renamed in
		 * deserializeNBT, or saves and the receiving side lose that value. lookupProvider is not
		 * used.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			// A new tag is built on each call, so the returned tag can be kept or written out
			// without tying it to this object.
			CompoundTag nbt = new CompoundTag();
			// race is written as it stands, including the quote characters of its initialiser.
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
			nbt.putDouble("kaioken_level", kaioken_level);
			nbt.putDouble("kaioken_strain_player", kaioken_strain_player);
			nbt.putDouble("player_ki_drain", player_ki_drain);
			nbt.putDouble("player_hp_drain", player_hp_drain);
			nbt.putDouble("kaioken_x2_mastery", kaioken_x2_mastery);
			nbt.putDouble("kaioken_x3_mastery", kaioken_x3_mastery);
			nbt.putDouble("kaioken_x4_mastery", kaioken_x4_mastery);
			nbt.putDouble("kaioken_x5_mastery", kaioken_x5_mastery);
			nbt.putDouble("kaioken_x10_mastery", kaioken_x10_mastery);
			nbt.putDouble("kaioken_x20_mastery", kaioken_x20_mastery);
			nbt.putDouble("kaioken_x50_mastery", kaioken_x50_mastery);
			nbt.putDouble("kaioken_x100_mastery", kaioken_x100_mastery);
			nbt.putString("current_technique", current_technique);
			nbt.putBoolean("kaioken_enabled", kaioken_enabled);
			nbt.putDouble("damage_reduction", damage_reduction);
			nbt.putDouble("action_menu_page", action_menu_page);
			nbt.putDouble("skills_menu_page", skills_menu_page);
			nbt.putString("SkillsList", SkillsList);
			nbt.putString("SkillDisplay1", SkillDisplay1);
			nbt.putString("SkillDisplay2", SkillDisplay2);
			nbt.putString("SkillDisplay3", SkillDisplay3);
			nbt.putString("SkillDisplay4", SkillDisplay4);
			nbt.putString("SkillDisplay5", SkillDisplay5);
			nbt.putString("SkillDisplay6", SkillDisplay6);
			nbt.putString("SkillDisplay7", SkillDisplay7);
			nbt.putString("SkillDisplay8", SkillDisplay8);
			nbt.putString("SkillDisplay9", SkillDisplay9);
			nbt.putString("SkillDisplay10", SkillDisplay10);
			nbt.putString("SkillDisplay11", SkillDisplay11);
			nbt.putString("SkillDisplay12", SkillDisplay12);
			nbt.putString("SkillDisplay13", SkillDisplay13);
			nbt.putDouble("used_mind", used_mind);
			nbt.putDouble("kaioken_tp_cost", kaioken_tp_cost);
			nbt.putDouble("kaioken_mind_cost", kaioken_mind_cost);
			nbt.putDouble("skill_tp_cost_1", skill_tp_cost_1);
			nbt.putDouble("skill_tp_cost_2", skill_tp_cost_2);
			nbt.putDouble("skill_tp_cost_3", skill_tp_cost_3);
			nbt.putDouble("skill_tp_cost_4", skill_tp_cost_4);
			nbt.putDouble("skill_tp_cost_5", skill_tp_cost_5);
			nbt.putDouble("skill_tp_cost_6", skill_tp_cost_6);
			nbt.putDouble("skill_tp_cost_7", skill_tp_cost_7);
			nbt.putDouble("skill_tp_cost_8", skill_tp_cost_8);
			nbt.putDouble("skill_tp_cost_9", skill_tp_cost_9);
			nbt.putDouble("skill_tp_cost_10", skill_tp_cost_10);
			nbt.putDouble("skill_mind_cost_1", skill_mind_cost_1);
			nbt.putDouble("skill_mind_cost_2", skill_mind_cost_2);
			nbt.putDouble("skill_mind_cost_3", skill_mind_cost_3);
			nbt.putDouble("skill_mind_cost_4", skill_mind_cost_4);
			nbt.putDouble("skill_mind_cost_5", skill_mind_cost_5);
			nbt.putDouble("skill_mind_cost_6", skill_mind_cost_6);
			nbt.putDouble("skill_mind_cost_7", skill_mind_cost_7);
			nbt.putDouble("skill_mind_cost_8", skill_mind_cost_8);
			nbt.putDouble("skill_mind_cost_9", skill_mind_cost_9);
			nbt.putDouble("skill_mind_cost_10", skill_mind_cost_10);
			nbt.putBoolean("playerBloodlineOn", playerBloodlineOn);
			nbt.putBoolean("playerSecondFunction", playerSecondFunction);
			nbt.putDouble("bloodlineTimer", bloodlineTimer);
			nbt.putDouble("bloodlinePerSecond", bloodlinePerSecond);
			nbt.putDouble("playerIterator", playerIterator);
			nbt.putDouble("kaioken_resulting_strain_multi", kaioken_resulting_strain_multi);
			nbt.putDouble("modified_strength", modified_strength);
			nbt.putDouble("modified_dexterity", modified_dexterity);
			nbt.putDouble("modified_willpower", modified_willpower);
			nbt.putDouble("form_multiplier", form_multiplier);
			nbt.putDouble("technique_multiplier", technique_multiplier);
			return nbt;
		}

		/**
		 * Overwrites every field except _syncDirty in place. Lookups go by key, so key order does
		 * not matter. A missing key, or one holding another tag type, yields 0, false or an empty
		 * string rather than the field's initialiser.
		 */
		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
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
			// Booleans are read back from the byte that putBoolean stored, and any non-zero byte
			// is true.
			has_tail = nbt.getBoolean("has_tail");
			ki_potency = nbt.getDouble("ki_potency");
			// Example: a tag saved without "level" loads level 0 here, while a fresh
			// PlayerVariables has level 1.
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
			kaioken_level = nbt.getDouble("kaioken_level");
			kaioken_strain_player = nbt.getDouble("kaioken_strain_player");
			player_ki_drain = nbt.getDouble("player_ki_drain");
			player_hp_drain = nbt.getDouble("player_hp_drain");
			kaioken_x2_mastery = nbt.getDouble("kaioken_x2_mastery");
			kaioken_x3_mastery = nbt.getDouble("kaioken_x3_mastery");
			kaioken_x4_mastery = nbt.getDouble("kaioken_x4_mastery");
			kaioken_x5_mastery = nbt.getDouble("kaioken_x5_mastery");
			kaioken_x10_mastery = nbt.getDouble("kaioken_x10_mastery");
			kaioken_x20_mastery = nbt.getDouble("kaioken_x20_mastery");
			kaioken_x50_mastery = nbt.getDouble("kaioken_x50_mastery");
			kaioken_x100_mastery = nbt.getDouble("kaioken_x100_mastery");
			// A missing key gives an empty string here, not the None of the initialiser.
			current_technique = nbt.getString("current_technique");
			kaioken_enabled = nbt.getBoolean("kaioken_enabled");
			damage_reduction = nbt.getDouble("damage_reduction");
			action_menu_page = nbt.getDouble("action_menu_page");
			skills_menu_page = nbt.getDouble("skills_menu_page");
			SkillsList = nbt.getString("SkillsList");
			SkillDisplay1 = nbt.getString("SkillDisplay1");
			SkillDisplay2 = nbt.getString("SkillDisplay2");
			SkillDisplay3 = nbt.getString("SkillDisplay3");
			SkillDisplay4 = nbt.getString("SkillDisplay4");
			SkillDisplay5 = nbt.getString("SkillDisplay5");
			SkillDisplay6 = nbt.getString("SkillDisplay6");
			SkillDisplay7 = nbt.getString("SkillDisplay7");
			SkillDisplay8 = nbt.getString("SkillDisplay8");
			SkillDisplay9 = nbt.getString("SkillDisplay9");
			SkillDisplay10 = nbt.getString("SkillDisplay10");
			SkillDisplay11 = nbt.getString("SkillDisplay11");
			SkillDisplay12 = nbt.getString("SkillDisplay12");
			SkillDisplay13 = nbt.getString("SkillDisplay13");
			used_mind = nbt.getDouble("used_mind");
			kaioken_tp_cost = nbt.getDouble("kaioken_tp_cost");
			kaioken_mind_cost = nbt.getDouble("kaioken_mind_cost");
			skill_tp_cost_1 = nbt.getDouble("skill_tp_cost_1");
			skill_tp_cost_2 = nbt.getDouble("skill_tp_cost_2");
			skill_tp_cost_3 = nbt.getDouble("skill_tp_cost_3");
			skill_tp_cost_4 = nbt.getDouble("skill_tp_cost_4");
			skill_tp_cost_5 = nbt.getDouble("skill_tp_cost_5");
			skill_tp_cost_6 = nbt.getDouble("skill_tp_cost_6");
			skill_tp_cost_7 = nbt.getDouble("skill_tp_cost_7");
			skill_tp_cost_8 = nbt.getDouble("skill_tp_cost_8");
			skill_tp_cost_9 = nbt.getDouble("skill_tp_cost_9");
			skill_tp_cost_10 = nbt.getDouble("skill_tp_cost_10");
			skill_mind_cost_1 = nbt.getDouble("skill_mind_cost_1");
			skill_mind_cost_2 = nbt.getDouble("skill_mind_cost_2");
			skill_mind_cost_3 = nbt.getDouble("skill_mind_cost_3");
			skill_mind_cost_4 = nbt.getDouble("skill_mind_cost_4");
			skill_mind_cost_5 = nbt.getDouble("skill_mind_cost_5");
			skill_mind_cost_6 = nbt.getDouble("skill_mind_cost_6");
			skill_mind_cost_7 = nbt.getDouble("skill_mind_cost_7");
			skill_mind_cost_8 = nbt.getDouble("skill_mind_cost_8");
			skill_mind_cost_9 = nbt.getDouble("skill_mind_cost_9");
			skill_mind_cost_10 = nbt.getDouble("skill_mind_cost_10");
			playerBloodlineOn = nbt.getBoolean("playerBloodlineOn");
			playerSecondFunction = nbt.getBoolean("playerSecondFunction");
			bloodlineTimer = nbt.getDouble("bloodlineTimer");
			bloodlinePerSecond = nbt.getDouble("bloodlinePerSecond");
			playerIterator = nbt.getDouble("playerIterator");
			kaioken_resulting_strain_multi = nbt.getDouble("kaioken_resulting_strain_multi");
			modified_strength = nbt.getDouble("modified_strength");
			modified_dexterity = nbt.getDouble("modified_dexterity");
			modified_willpower = nbt.getDouble("modified_willpower");
			form_multiplier = nbt.getDouble("form_multiplier");
			technique_multiplier = nbt.getDouble("technique_multiplier");
		}

		/**
		 * Server code must call this after editing any field. Without it the client only sees the
		 * change on its next login, respawn or dimension change.
		 */
		public void markSyncDirty() {
			// Setting the flag twice before the next tick still produces one packet, since the
			// tick handler only tests it and clears it. On the client, setting it has no effect,
			// because only server players are checked.
			_syncDirty = true;
		}
	}

	/**
	 * Carries one complete PlayerVariables from server to client. There is no partial or per-field
	 * update.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * The id must be identical on client and server, or the payload cannot be matched to its
		 * handler.
		 */
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "player_variables_sync"));
		/**
		 * Encoding writes the whole variable set as one NBT tag. Decoding builds a fresh
		 * PlayerVariables and fills it from that tag, so client and server must agree on the keys
		 * used in serializeNBT and deserializeNBT.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
			// A new instance is filled from the tag by deserializeNBT, which sets every field:
			// absent keys fall back to 0, false or empty.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			// The payload is a single tag, so the decoder reads exactly what the encoder wrote,
			// and deserializeNBT then fills the new instance by key.
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			// The decoded message always carries a non-null PlayerVariables built just above.
			return message;
		});

		/**
		 * Returns the shared TYPE so the network layer can route the payload to the handler
		 * registered in init.
		 */
		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Receives each decoded sync payload. It is the handler passed to addNetworkMessage in
		 * init.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only packets flowing to the client are applied. A copy of this payload sent toward
			// the server is ignored and cannot overwrite server-side variables.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The received data is copied into the existing client attachment through an NBT
				// round trip instead of replacing the object, so client code holding that
				// attachment still sees the new values. enqueueWork moves the copy onto the main
				// thread, because payload handlers are not guaranteed to run there.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					// Any exception while applying the copy ends the connection, and its message
					// is shown as the disconnect reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					// Returning null completes the stage with no value once the disconnect has
					// been requested, so the failure is not passed further along the chain.
					return null;
				});
			}
		}
	}
}
