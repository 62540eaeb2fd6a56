// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY;
}
