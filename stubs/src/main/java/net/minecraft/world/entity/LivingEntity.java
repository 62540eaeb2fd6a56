// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** A mob or a player: vanilla health, attributes, and damage that goes through LivingIncomingDamageEvent. */
public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private float health;

	public LivingEntity(Level level, String name, float maxHealth) {
		super(level, name);
		this.health = maxHealth;
		attributes.getInstance(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH).setBaseValue(maxHealth);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) attributes.getInstance(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH).getValue();
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	/** Fires the incoming-damage event, then takes off the amount the event ends with. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isDeadOrDying() || level().isClientSide())
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled() || event.getAmount() <= 0)
			return false;
		setHealth(health - event.getAmount());
		if (isDeadOrDying())
			die(source);
		return true;
	}

	public void die(DamageSource source) {
	}
}
