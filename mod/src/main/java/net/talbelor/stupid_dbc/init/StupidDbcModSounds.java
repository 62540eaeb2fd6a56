/*
 * Registers two sound events, leaves rustling and soft wind, in a deferred register under the
 * stupid_dbc namespace. Each event has a variable range that scales with its volume.
 */
package net.talbelor.stupid_dbc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StupidDbcModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "stupid_dbc");
	/**
	 * The registry path and the event's own location repeat the same name, so renaming one without
	 * the other would give the two ids different values.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LEAVES_RUSTLING_GENTLY = REGISTRY.register("leaves_rustling_gently", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "leaves_rustling_gently")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SOFT_WIND_BLOWING = REGISTRY.register("soft_wind_blowing", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "soft_wind_blowing")));
}
