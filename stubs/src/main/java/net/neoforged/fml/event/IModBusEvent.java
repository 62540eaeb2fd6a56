// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.fml.event;

/** Marks the events that go on the mod's own bus; all others go on the game bus. */
public interface IModBusEvent {
}
