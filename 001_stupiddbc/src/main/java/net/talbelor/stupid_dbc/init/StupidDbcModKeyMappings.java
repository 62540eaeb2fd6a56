package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.network.StatsMenuKeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class StupidDbcModKeyMappings {
	// 86 is GLFW.GLFW_KEY_V. Only the press is sent: the server opens the menu, and the client
	// waits for it.
	public static final KeyMapping STATS_MENU_KEY = new KeyMapping("key.stupid_dbc.stats_menu_key", 86, "key.categories.stupid_dbc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new StatsMenuKeyMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(STATS_MENU_KEY);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			if (Minecraft.getInstance().screen == null) {
				STATS_MENU_KEY.consumeClick();
			}
		}
	}
}
