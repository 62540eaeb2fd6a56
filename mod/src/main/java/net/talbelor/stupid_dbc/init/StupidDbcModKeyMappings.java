/*
 * Defines three client key mappings whose setDown overrides turn key edges into serverbound
 * packets. The stats key sends on press only. The bloodline and second function keys send a press
 * event (type 0) and a release event (type 1) carrying how long the key was held, timed from
 * static fields shared across calls. A client tick listener drains the mappings' pending clicks
 * while no screen is open, since these mappings act only through setDown.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.network.BloodlineOnMessage;
import net.talbelor.stupid_dbc.network.SecondFunctionMessage;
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
		// Remembers the previous state, so repeated setDown(true) calls while the key is held send
		// only one packet.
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

	// 71 is GLFW.GLFW_KEY_G. Held, it charges the bloodline timer; released, the timer drains.
	public static final KeyMapping BLOODLINE_ON = new KeyMapping("key.stupid_dbc.bloodline_on", 71, "key.categories.stupid_dbc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new BloodlineOnMessage(0, 0));
				// Stored after the press packet is sent. The release branch measures from this
				// value.
				BLOODLINE_ON_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Held time in milliseconds, cast to int. A 1.5 second hold sends 1500, and the
				// cast overflows only after about 24.8 days.
				int dt = (int) (System.currentTimeMillis() - BLOODLINE_ON_LASTPRESS);
				PacketDistributor.sendToServer(new BloodlineOnMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	// 342 is GLFW.GLFW_KEY_LEFT_ALT. Held, the bloodline key steps the technique down.
	public static final KeyMapping SECOND_FUNCTION = new KeyMapping("key.stupid_dbc.second_function", 342, "key.categories.stupid_dbc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new SecondFunctionMessage(0, 0));
				SECOND_FUNCTION_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SECOND_FUNCTION_LASTPRESS);
				PacketDistributor.sendToServer(new SecondFunctionMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press timestamps, written on press and read on release by the anonymous mappings above.
	 */
	private static long BLOODLINE_ON_LASTPRESS = 0;
	private static long SECOND_FUNCTION_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Registering makes each mapping appear in the controls screen under its category with its
		// default key.
		event.register(STATS_MENU_KEY);
		event.register(BLOODLINE_ON);
		event.register(SECOND_FUNCTION);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// Draining happens only when no screen is open. Each consumeClick call removes at most
			// one pending click per mapping per tick.
			if (Minecraft.getInstance().screen == null) {
				STATS_MENU_KEY.consumeClick();
				BLOODLINE_ON.consumeClick();
				SECOND_FUNCTION.consumeClick();
			}
		}
	}
}
