// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client;

import io.netty.buffer.Unpooled;
import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The client: its own level and player, the open screen, and the work queued for its game thread. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	public final Font font = new Font();
	public Screen screen;
	private ServerPlayer serverPlayer;
	private Connection connection = new Connection();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final int guiWidth = 427;
	private final int guiHeight = 240;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Links the client to the server player it plays, with a new client level and player object. */
	public void connect(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
		if (serverPlayer == null) {
			player = null;
			level = null;
			return;
		}
		if (level == null || !level.dimension().equals(serverPlayer.level().dimension()))
			level = new ClientLevel(serverPlayer.level().dimension());
		if (player != null)
			player.level().removeEntity(player);
		player = new LocalPlayer(level, serverPlayer.getName().getString());
		player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
		level.addFreshEntity(player);
	}

	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	public Connection getConnection() {
		return connection;
	}

	public void tell(Runnable task) {
		tasks.add(task);
	}

	public void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}

	public void setScreen(Screen newScreen) {
		if (screen != null)
			screen.removed();
		screen = newScreen;
		if (screen != null)
			screen.init(this, guiWidth, guiHeight);
	}

	/** The client side of a menu opening: the menu made from its type with the extra data, then its screen. */
	public void handleOpenScreen(ServerPlayer forPlayer, MenuType<?> type, int id, Component title, BlockPos pos) {
		if (forPlayer != serverPlayer || player == null)
			return;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
		extraData.writeBlockPos(pos);
		tell(() -> {
			AbstractContainerMenu menu = type.create(id, player.getInventory(), extraData);
			player.containerMenu = menu;
			setScreen(MenuScreens.create(type, menu, player.getInventory(), title));
		});
	}

	public void handleContainerClose(ServerPlayer forPlayer) {
		if (forPlayer != serverPlayer || player == null)
			return;
		tell(() -> {
			player.containerMenu = null;
			if (screen != null && screen.isContainerScreen())
				setScreen(null);
		});
	}

	/** Draws the HUD: the RenderGuiEvent.Pre listeners draw into a recording GuiGraphics. */
	public GuiGraphics renderGui() {
		GuiGraphics graphics = new GuiGraphics(guiWidth, guiHeight);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
		return graphics;
	}

	public GuiGraphics renderScreen(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics(guiWidth, guiHeight);
		if (screen != null)
			screen.render(graphics, mouseX, mouseY, 0);
		return graphics;
	}
}
