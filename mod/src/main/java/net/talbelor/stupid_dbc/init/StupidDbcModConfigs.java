/*
 * Registers the mod's four config specs as separate COMMON files once the mod is constructed. On
 * the client it also installs NeoForge's generic configuration screen as the mod's config screen.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.configuration.StupidDBCGeneralConfigConfiguration;
import net.talbelor.stupid_dbc.configuration.StupidDBCHumanConfigConfiguration;
import net.talbelor.stupid_dbc.configuration.StupidDBCKaiokenConfigConfiguration;
import net.talbelor.stupid_dbc.configuration.StupidDBCSaiyanConfigConfiguration;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class StupidDbcModConfigs {
	/**
	 * No Dist restriction, so the config files are registered on both client and dedicated server.
	 */
	@EventBusSubscriber
	public static class CommonRegistry {
		@SubscribeEvent
		public static void register(FMLConstructModEvent event) {
			// enqueueWork defers the body to run after the construct event's parallel dispatch, on
			// the main thread.
			event.enqueueWork(() -> {
				// Optional.get() throws if no mod with the id stupid_dbc is loaded.
				ModContainer container = ModList.get().getModContainerById("stupid_dbc").get();
				// Each spec gets its own file name, so the four files load and save independently.
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCGeneralConfigConfiguration.SPEC, "Stupid DBC Common Config.toml");
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCSaiyanConfigConfiguration.SPEC, "Stupid DBC Saiyan Config.toml");
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCHumanConfigConfiguration.SPEC, "Stupid DBC Human Config.toml");
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCKaiokenConfigConfiguration.SPEC, "Stupid DBC - Kaioken Config.toml");
			});
		}
	}

	/**
	 * Client-only, because ConfigurationScreen is a client GUI class.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ClientRegistry {
		@SubscribeEvent
		public static void register(FMLConstructModEvent event) {
			event.enqueueWork(() -> {
				ModContainer container = ModList.get().getModContainerById("stupid_dbc").get();
				// The factory lets the mod list open an editor for the registered specs.
				container.registerExtensionPoint(IConfigScreenFactory.class, (IConfigScreenFactory) ConfigurationScreen::new);
			});
		}
	}
}
