/*
 * Registers the mod's three common config specs and, on the client only, a config screen, both
 * while the mod is being constructed. Each handler defers its work through enqueueWork and then
 * looks up the mod container by the id stupid_dbc.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.configuration.StupidDBCGeneralConfigConfiguration;
import net.talbelor.stupid_dbc.configuration.StupidDBCHumanConfigConfiguration;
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
	@EventBusSubscriber
	public static class CommonRegistry {
		@SubscribeEvent
		public static void register(FMLConstructModEvent event) {
			event.enqueueWork(() -> {
				// Optional.get throws if no container with this id is loaded, so the id must match
				// the mod's declared id.
				ModContainer container = ModList.get().getModContainerById("stupid_dbc").get();
				// Each spec gets its own file name, so the general, Saiyan and Human settings end
				// up in three separate COMMON TOML files.
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCGeneralConfigConfiguration.SPEC, "Stupid DBC Common Config.toml");
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCSaiyanConfigConfiguration.SPEC, "Stupid DBC Saiyan Config.toml");
				container.registerConfig(ModConfig.Type.COMMON, StupidDBCHumanConfigConfiguration.SPEC, "Stupid DBC Human Config.toml");
			});
		}
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class ClientRegistry {
		@SubscribeEvent
		public static void register(FMLConstructModEvent event) {
			event.enqueueWork(() -> {
				ModContainer container = ModList.get().getModContainerById("stupid_dbc").get();
				// Supplies NeoForge's generic ConfigurationScreen as this mod's config screen,
				// built from the configs registered to this container.
				container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
			});
		}
	}
}
