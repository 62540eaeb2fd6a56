/*
 * Entry point of the mod. The constructor puts this instance on the game event bus, attaches each
 * deferred registry and the networking listener to the mod bus, and schedules the config readers
 * for common setup. Packets are gathered in a static map through addNetworkMessage and handed to
 * the registrar in one pass when the payload event fires; after that the map takes no new entries.
 * A static countdown queue, advanced by the tick handler, lets any code run a Runnable a given
 * number of server ticks later.
 */
package net.talbelor.stupid_dbc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.talbelor.stupid_dbc.init.StupidDbcModBlocks;
import net.talbelor.stupid_dbc.init.StupidDbcModItems;
import net.talbelor.stupid_dbc.init.StupidDbcModMenus;
import net.talbelor.stupid_dbc.init.StupidDbcModSounds;
import net.talbelor.stupid_dbc.init.StupidDbcModTabs;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.talbelor.stupid_dbc.procedures.GeneralConfigReaderProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCHumanConfigReaderProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCKaiokenConfigReadProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCSaiyanConfigReaderProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("stupid_dbc")
public class StupidDbcMod {
	public static final Logger LOGGER = LogManager.getLogger(StupidDbcMod.class);
	public static final String MODID = "stupid_dbc";

	public StupidDbcMod(IEventBus modEventBus, ModContainer container) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		StupidDbcModSounds.REGISTRY.register(modEventBus);
		StupidDbcModBlocks.REGISTRY.register(modEventBus);
		StupidDbcModItems.REGISTRY.register(modEventBus);
		StupidDbcModTabs.REGISTRY.register(modEventBus);
		StupidDbcModVariables.ATTACHMENT_TYPES.register(modEventBus);
		StupidDbcModMenus.REGISTRY.register(modEventBus);
		// Start of user code block mod init
		modEventBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
			// enqueueWork runs these readers on the main thread after the parallel setup stage,
			// one after another in the order listed.
			GeneralConfigReaderProcedure.execute();
			StupidDBCSaiyanConfigReaderProcedure.execute();
			StupidDBCHumanConfigReaderProcedure.execute();
			StupidDBCKaiokenConfigReadProcedure.execute();
		}));
		// End of user code block mod init
	}

	// Start of user code block mod methods
	// End of user code block mod methods
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so a second registration with the same type replaces the first. It is
	 * read only by registerNetworking, and networkingRegistered guards it.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Callers must register before RegisterPayloadHandlersEvent fires. registerNetworking sets the
	 * flag, and any later call throws rather than add a message that would never reach the
	 * registrar.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Every message is registered for both directions. The raw casts are needed because the
		// map's wildcard types no longer tie each codec to its handler's payload type.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue lets work be
	 * added while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The action runs only when its count, after decrementing, is exactly zero, so tick must be
	 * positive. For example, a delay of 20 runs on the 20th post-tick after queuing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		// Counting down and running happen in separate passes, so work that an action queues is
		// not counted down in the same tick.
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		// Removal comes after the actions run. An entry queued by one of them is not in actions,
		// so it stays in the queue.
		workQueue.removeAll(actions);
	}
}
