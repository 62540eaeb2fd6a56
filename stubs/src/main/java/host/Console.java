// Part of the stand-in host, written for stupid_dbc: one process plays the client and its integrated server, driven by typed lines.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** The host: loads the mod, starts a world with one player, and reads console lines (see the README). */
public class Console {
	public final MinecraftServer server;
	public final Minecraft mc = Minecraft.getInstance();
	public ServerPlayer player;

	public Console(Path gameDir, String playerName) throws Exception {
		Loader.load(gameDir);
		server = new MinecraftServer(gameDir);
		join(playerName);
	}

	/** A player joins with the client playing it; its saved data is loaded first. */
	public ServerPlayer join(String playerName) {
		player = server.placeNewPlayer(playerName);
		mc.connect(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		flush();
		System.out.println("[host] " + playerName + " joined " + player.level().dimension());
		return player;
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(Path.of(System.getProperty("stupid_dbc.gameDir", "run")), System.getProperty("stupid_dbc.player", "Dev"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			try {
				if (!console.run(line.trim()))
					break;
			} catch (RuntimeException e) {
				System.out.println("[host] error: " + e);
			}
		}
		console.quit();
	}

	/** Runs the work queued on both sides, as their game threads would before the next frame. */
	public void flush() {
		// Only four rounds of both queues run here, so work queued deeper than that waits for the
		// next flush. The game instead drains its queues continuously on separate client and
		// server threads.
		for (int i = 0; i < 4; i++) {
			server.runAllTasks();
			mc.runAllTasks();
		}
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			// Each server tick is paired with exactly one client tick event, a fixed lockstep that
			// the game's separately paced threads do not keep.
			server.tick();
			mc.runAllTasks();
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
			flush();
		}
	}

	/** Runs one console line; false on quit. */
	public boolean run(String line) {
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "vars" -> printVars(a.length > 1 && a[1].equals("client") ? mc.player : player);
			case "key" -> key(a[1], a[2].equals("press"));
			case "screen" -> printScreen();
			case "click" -> click(Integer.parseInt(a[1]));
			case "hover" -> {
				if (a.length > 2)
					hoverAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				else
					hover(Integer.parseInt(a[1]));
			}
			case "close" -> {
				if (mc.screen != null)
					mc.screen.onClose();
			}
			case "hud" -> mc.renderGui().texts.forEach(t -> System.out.println("  (" + t.x() + "," + t.y() + ") " + t.text()));
			case "spawn" -> spawn(a[1], a[2]);
			case "attack" -> attack(a[1]);
			case "hurt" -> hurt(Float.parseFloat(a[1]), a.length > 2 ? a[2] : null);
			case "eat" -> eat(a[1]);
			case "difficulty" -> {
				Difficulty difficulty = Difficulty.byName(a[1]);
				if (difficulty == null)
					throw new IllegalArgumentException("no difficulty " + a[1]);
				server.getWorldData().setDifficulty(difficulty);
				System.out.println("[host] difficulty " + server.getWorldData().getDifficulty().getKey());
			}
			case "die" -> {
				// Health is zeroed and die is called directly with no hurt call first, so no
				// damage handling comes before death, unlike dying from damage in the game.
				player.setHealth(0);
				player.die(damage("generic", null));
			}
			case "respawn" -> respawn();
			case "dimension" -> changeDimension(server.getLevel(ResourceLocation.parse(a[1])));
			case "tab" -> printTab(a[1]);
			case "config" -> mc.setScreen(Loader.container().getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(Loader.container(), mc.screen));
			case "quit" -> {
				return false;
			}
			default -> {
				if (!line.startsWith("/"))
					System.out.println("[host] unknown line: " + line);
				else
					server.getCommands().performPrefixedCommand(sourceOf(player), line);
			}
		}
		flush();
		return true;
	}

	public static CommandSourceStack sourceOf(ServerPlayer p) {
		return new CommandSourceStack(m -> System.out.println("[chat " + p.getName().getString() + "] " + m.getString()), p.position(), p.getRotationVector(), p.level(), 4, p.getName().getString(), p.getDisplayName(), p.getServer(), p);
	}

	public void printVars(Entity entity) {
		CompoundTag all = entity.saveAttachments(RegistryAccess.INSTANCE);
		for (String key : all.getAllKeys()) {
			System.out.println("[" + key + "]");
			CompoundTag vars = all.getCompound(key);
			for (String name : vars.getAllKeys())
				System.out.println("  " + name + " = " + show(vars.get(name)));
		}
	}

	private static String show(Tag tag) {
		return switch (tag) {
			case net.minecraft.nbt.StringTag s -> '"' + s.value() + '"';
			case net.minecraft.nbt.DoubleTag d -> String.valueOf(d.value());
			case net.minecraft.nbt.ByteTag b -> String.valueOf(b.value() != 0);
			default -> tag.toString();
		};
	}

	private void key(String name, boolean down) {
		for (KeyMapping k : KeyMapping.ALL)
			if (k.getName().equals(name) || k.getName().endsWith("." + name)) {
				k.setDown(down);
				return;
			}
		System.out.println("[host] no key mapping " + name);
	}

	/** The widgets left visible by the last render (the mod's screens set visible as they draw). */
	private List<AbstractWidget> visibleWidgets() {
		return mc.screen.children().stream().filter(w -> w.visible).toList();
	}

	private void printScreen() {
		if (mc.screen == null) {
			System.out.println("[host] no screen open");
			return;
		}
		GuiGraphics g = mc.renderScreen(-1, -1);
		System.out.println("[screen] " + mc.screen.getTitle().getString());
		g.texts.stream().filter(t -> !t.text().isEmpty()).forEach(t -> System.out.println("  (" + t.x() + "," + t.y() + ") " + t.text()));
		List<AbstractWidget> widgets = visibleWidgets();
		for (int i = 0; i < widgets.size(); i++)
			System.out.println("  [" + i + "] " + widgets.get(i).getMessage().getString());
	}

	private AbstractWidget widget(int n) {
		if (mc.screen == null)
			throw new IllegalStateException("no screen open");
		mc.renderScreen(-1, -1);
		List<AbstractWidget> widgets = visibleWidgets();
		if (n < 0 || n >= widgets.size())
			throw new IllegalArgumentException("no widget " + n);
		return widgets.get(n);
	}

	private void click(int n) {
		AbstractWidget w = widget(n);
		mc.screen.mouseClicked(w.getX() + w.getWidth() / 2.0, w.getY() + w.getHeight() / 2.0, 0);
	}

	private void hover(int n) {
		AbstractWidget w = widget(n);
		hoverAt(w.getX() + w.getWidth() / 2, w.getY() + w.getHeight() / 2);
	}

	/** Prints the tooltips drawn with the mouse at x, y (the positions `screen` prints). */
	private void hoverAt(int x, int y) {
		mc.renderScreen(x, y).tooltips.forEach(t -> System.out.println("[tooltip] " + t));
	}

	private Entity find(String name) {
		for (ServerLevel level : server.getAllLevels())
			for (Entity e : level.getEntities())
				if (e.getName().getString().equals(name))
					return e;
		throw new IllegalArgumentException("no entity named " + name);
	}

	private void spawn(String kind, String name) {
		Entity e;
		if (kind.equals("player")) {
			// This player gets a logged-in event but no client connection, unlike one added
			// through join.
			e = server.placeNewPlayer(name);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent((Player) e));
		} else {
			e = new Zombie(player.level(), name);
			player.level().addFreshEntity(e);
		}
		e.setPos(player.getX() + 1, player.getY(), player.getZ());
		System.out.println("[host] spawned " + kind + " " + name);
	}

	/** A vanilla damage type, caused by the attacker or by nothing. */
	private DamageSource damage(String type, Entity attacker) {
		return new DamageSource(server.overworld().holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(type))), attacker);
	}

	private DamageSource attackBy(Entity attacker) {
		return damage(attacker instanceof Player ? "player_attack" : "mob_attack", attacker);
	}

	private void attack(String name) {
		LivingEntity target = (LivingEntity) find(name);
		target.hurt(attackBy(player), 1);
		System.out.println("[host] " + name + " health " + target.getHealth() + (target.isRemoved() ? " (dead)" : ""));
	}

	private void hurt(float amount, String by) {
		DamageSource source = by == null ? damage("fall", null) : attackBy(find(by));
		player.hurt(source, amount);
		System.out.println("[host] " + player.getName().getString() + " health " + player.getHealth());
	}

	private void eat(String item) {
		if (!Items.BY_NAME.containsKey(item))
			throw new IllegalArgumentException("no item " + item);
		ItemStack stack = new ItemStack(Items.BY_NAME.get(item));
		// Only the Finish event is posted. No item is used up and the player's food is not changed
		// here, unlike eating in the game.
		NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, stack));
	}

	private void respawn() {
		player = server.respawnPlayer(player);
		mc.connect(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		System.out.println("[host] " + player.getName().getString() + " respawned in " + player.level().dimension());
	}

	/** The same player object moves; the client gets a new level and player object before the event syncs it. */
	private void changeDimension(ServerLevel level) {
		if (level == null)
			throw new IllegalArgumentException("no such dimension");
		player.level().removeEntity(player);
		level.addFreshEntity(player);
		mc.connect(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		System.out.println("[host] " + player.getName().getString() + " moved in " + level.dimension());
	}

	private void printTab(String name) {
		Registry<CreativeModeTab> tabs = Registry.byKey(Registries.CREATIVE_MODE_TAB);
		ResourceLocation id = name.contains(":") ? ResourceLocation.parse(name) : null;
		if (id == null)
			for (ResourceLocation key : tabs.keySet())
				if (key.getPath().equals(name))
					id = key;
		if (id == null)
			id = ResourceLocation.withDefaultNamespace(name);
		CreativeModeTab tab = tabs.get(id);
		List<ItemStack> items = tab == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(tab.buildContents());
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id));
		Loader.modBus().post(event);
		items.addAll(event.getAdded());
		System.out.println("[tab] " + id + (tab == null ? "" : " \"" + tab.getDisplayName().getString() + "\""));
		items.forEach(s -> System.out.println("  " + s + " \"" + s.getHoverName().getString() + "\""));
	}

	public void quit() {
		server.stop();
		System.out.println("[host] saved and stopped");
	}
}
