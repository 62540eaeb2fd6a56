// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.entity.ai.attributes;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.Holder;

/** A living entity's attributes: every attribute the host knows is present. */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new IdentityHashMap<>();

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attribute == Attributes.MAX_HEALTH || attribute == Attributes.MOVEMENT_SPEED;
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return hasAttribute(attribute) ? instances.computeIfAbsent(attribute.value(), a -> new AttributeInstance(attribute)) : null;
	}
}
