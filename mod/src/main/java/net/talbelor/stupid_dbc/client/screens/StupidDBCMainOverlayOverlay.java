/*
 * Draws a text HUD on every GUI render, before the vanilla GUI layers are drawn. Health, ki and
 * stamina lines are stacked at the top-left, and form, technique and bloodline-timer lines are
 * stacked up from the bottom-left. One procedure decides whether anything is shown. Each line's
 * text comes from its own procedure, given the local player.
 */
package net.talbelor.stupid_dbc.client.screens;

import net.talbelor.stupid_dbc.procedures.StupidDBCBloodlineTimerProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCFormDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCHealthDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCKiDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCOverlayShowProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCStaminaDisplayProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCTechniqueDisplayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StupidDBCMainOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player is null when no world is loaded; world and coordinates then keep their
		// defaults.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		// The visibility gate receives the same possibly null player.
		if (StupidDBCOverlayShowProcedure.execute(entity)) {
			// The top lines sit at y 4, 15 and 26, 11 pixels apart. Colours are packed ARGB ints,
			// and false turns off the drop shadow.
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, StupidDBCHealthDisplayProcedure.execute(entity), 4, 4, -15484134, false);
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, StupidDBCKiDisplayProcedure.execute(entity), 4, 15, -13369345, false);
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, StupidDBCStaminaDisplayProcedure.execute(entity), 4, 26, -3355648, false);
			// The bottom lines are measured from the scaled GUI height. With h = 240, the form
			// line is at 207, the technique line at 217 and the timer at 227, so they keep their
			// order at any window size.
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, StupidDBCBloodlineTimerProcedure.execute(entity), 2, h - 13, -3355444, false);
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, StupidDBCFormDisplayProcedure.execute(entity), 2, h - 33, -1, false);
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, StupidDBCTechniqueDisplayProcedure.execute(entity), 2, h - 23, -39322, false);
		}
	}
}
