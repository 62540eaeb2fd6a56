// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
