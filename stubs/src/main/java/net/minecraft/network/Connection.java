// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

/** One side's link to the other; the host has one for the client player. */
public class Connection {
	public void disconnect(Component reason) {
		System.out.println("[connection] disconnected: " + reason.getString());
	}
}
