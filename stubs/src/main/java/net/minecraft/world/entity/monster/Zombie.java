// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
	public Zombie(Level level, String name) {
		super(level, name, 20);
	}

	@Override
	public void die(net.minecraft.world.damagesource.DamageSource source) {
		discard();
	}
}
