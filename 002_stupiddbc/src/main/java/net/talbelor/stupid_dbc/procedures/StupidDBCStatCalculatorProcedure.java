/*
 * Recomputes a player's derived stats from their six attributes on every player tick and stores
 * them in the PLAYER_VARIABLES attachment, marking each write for sync. Only a created Saiyan or
 * Human Martial Artist is handled, each with its own per-attribute constants, and other players
 * keep whatever values they had. After the combat stats it derives tp_cost_multiplier from how far
 * the attribute total sits above the class defaults, then tp_cost from it, then
 * attribute_amount_cost for attribute_upgrade_amount points, which WillpowerUpgradeProcedure
 * checks and deducts. The multiplier is written first because both later steps read it back from
 * the attachment.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class StupidDBCStatCalculatorProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Runs after each player's tick, so derived stats catch up with any attribute change
        // within one tick.
        execute(event, event.getEntity());
    }

    /**
     * Entry point for callers that have no event; the body never reads the event, so passing null
     * changes nothing.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        // A null entity leaves every stored value as it was.
        if (entity == null)
            return;
        double upgrade_cost_iterator = 0;
        // All three checks must pass, and the string comparisons are case-sensitive, so a race of
        // "saiyan" or a character not yet created falls through both branches and nothing is
        // recomputed.
        if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Saiyan")
                && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).racial_class.equals("Martial Artist")
                && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) {
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // Attack damage scales linearly with strength and has no base term, so zero
                // strength gives zero damage.
                _vars.attack_damage = StupidDbcModVariables.saiyan_martial_attackperstrength * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.defense = StupidDbcModVariables.saiyan_martial_defenseondexterity * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // Unlike the other stats, speed keeps a 0.001 base, so zero dexterity still yields
                // 0.001; the per-dexterity constant is divided by ten before it is multiplied by
                // dexterity.
                _vars.speed = 0.001 + StupidDbcModVariables.saiyan_martial_speedondexterity / 10 * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // Constitution drives both max HP here and max stamina in the next block, each
                // with its own constant.
                _vars.max_hp = StupidDbcModVariables.saiyan_martial_healthonconstitution * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.max_stamina = StupidDbcModVariables.saiyan_martial_staminaonconstitution * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.ki_potency = StupidDbcModVariables.saiyan_martial_kipotencyonwillpower * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.max_ki = StupidDbcModVariables.saiyan_martial_kionspirit * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // The multiplier is 1 + cost_multiplier × (1 + attribute total − default total);
                // for example, with cost_multiplier 0.1 and attributes still at the defaults it is
                // 1 + 0.1 × 1 = 1.1, and each point above the defaults adds another 0.1.
                _vars.tp_cost_multiplier = 1 + StupidDbcModVariables.cost_multiplier * (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity
                        + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
                        - (StupidDbcModVariables.saiyan_martial_default_strength + StupidDbcModVariables.saiyan_martial_default_dexterity + StupidDbcModVariables.saiyan_martial_default_constitution + StupidDbcModVariables.saiyan_martial_default_willpower + StupidDbcModVariables.saiyan_martial_default_mind + StupidDbcModVariables.saiyan_martial_default_spirit));
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // Reads the multiplier written just above, so this block has to stay after it or
                // tp_cost would use the previous tick's multiplier.
                _vars.tp_cost = StupidDbcModVariables.default_tp_cost * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier;
                _vars.markSyncDirty();
            }
            // Sum up the TP cost for every point in the selected upgrade amount
            for (int index0 = 0; index0 < (int) (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount; index0++) {
                // Nothing in the loop changes the attributes, so every pass adds the same amount:
                // tp_cost plus (tp_cost_multiplier − 1). With default_tp_cost 10 and multiplier
                // 1.1, each pass adds 11 + 0.1 = 11.1, and an upgrade amount of 5 gives 55.5.
                upgrade_cost_iterator = upgrade_cost_iterator + StupidDbcModVariables.default_tp_cost * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier
                        + StupidDbcModVariables.cost_multiplier * (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution
                                + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
                                - (StupidDbcModVariables.saiyan_martial_default_strength + StupidDbcModVariables.saiyan_martial_default_dexterity + StupidDbcModVariables.saiyan_martial_default_constitution + StupidDbcModVariables.saiyan_martial_default_willpower + StupidDbcModVariables.saiyan_martial_default_mind + StupidDbcModVariables.saiyan_martial_default_spirit));
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // The six attribute upgrade procedures check TP against this value and deduct it.
                _vars.attribute_amount_cost = upgrade_cost_iterator;
                _vars.markSyncDirty();
            }
            upgrade_cost_iterator = 0;
        } else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Human")
                && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).racial_class.equals("Martial Artist")
                && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) {
            {
                // Same steps in the same order as the Saiyan branch, with the human_martial
                // constants in place of the saiyan_martial ones, so a formula change in one branch
                // has to be repeated in the other to keep the races consistent.
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.attack_damage = StupidDbcModVariables.human_martial_attackperstrength * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.defense = StupidDbcModVariables.human_martial_defenseondexterity * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.speed = 0.001 + StupidDbcModVariables.human_martial_speedondexterity / 10 * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.max_hp = StupidDbcModVariables.human_martial_healthonconstitution * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.max_stamina = StupidDbcModVariables.human_martial_staminaonconstitution * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.ki_potency = StupidDbcModVariables.human_martial_kipotencyonwillpower * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.max_ki = StupidDbcModVariables.human_martial_kionspirit * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                // The baseline subtracted here is the sum of the Human defaults, so a Human's cost
                // growth is measured from their own starting attributes rather than the Saiyan
                // ones.
                _vars.tp_cost_multiplier = 1 + StupidDbcModVariables.cost_multiplier * (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity
                        + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
                        - (StupidDbcModVariables.human_martial_default_strength + StupidDbcModVariables.human_martial_default_dexterity + StupidDbcModVariables.human_martial_default_constitution + StupidDbcModVariables.human_martial_default_willpower + StupidDbcModVariables.human_martial_default_mind + StupidDbcModVariables.human_martial_default_spirit));
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.tp_cost = StupidDbcModVariables.default_tp_cost * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier;
                _vars.markSyncDirty();
            }
            // Sum up the TP cost for every point in the selected upgrade amount
            for (int index1 = 0; index1 < (int) (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount; index1++) {
                upgrade_cost_iterator = upgrade_cost_iterator + StupidDbcModVariables.default_tp_cost * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier
                        + StupidDbcModVariables.cost_multiplier * (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution
                                + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
                                - (StupidDbcModVariables.human_martial_default_strength + StupidDbcModVariables.human_martial_default_dexterity + StupidDbcModVariables.human_martial_default_constitution + StupidDbcModVariables.human_martial_default_willpower + StupidDbcModVariables.human_martial_default_mind + StupidDbcModVariables.human_martial_default_spirit));
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.attribute_amount_cost = upgrade_cost_iterator;
                _vars.markSyncDirty();
            }
            upgrade_cost_iterator = 0;
        }
    }
}
