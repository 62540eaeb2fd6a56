// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
