// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
