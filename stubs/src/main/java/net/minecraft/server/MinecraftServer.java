// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.WorldData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** The integrated server: its levels, players, task queue and commands; player data is saved under the game dir. */
public class MinecraftServer {
	private final Path gameDir;
	private final Map<ResourceLocation, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final WorldData worldData = new WorldData();
	private final Commands commands = new Commands();

	public MinecraftServer(Path gameDir) {
		this.gameDir = gameDir;
		for (String dim : List.of("overworld", "the_nether", "the_end"))
			levels.put(ResourceLocation.withDefaultNamespace(dim), new ServerLevel(this, ResourceLocation.withDefaultNamespace(dim)));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public Commands getCommands() {
		return commands;
	}

	public WorldData getWorldData() {
		return worldData;
	}

	public ServerLevel overworld() {
		return levels.get(ResourceLocation.withDefaultNamespace("overworld"));
	}

	public ServerLevel getLevel(ResourceLocation dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}

	public void tick() {
		runAllTasks();
		for (ServerPlayer player : new ArrayList<>(players)) {
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			player.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		for (ServerLevel level : levels.values())
			for (Entity e : new ArrayList<>(level.getEntities()))
				if (!(e instanceof ServerPlayer))
					e.tick();
		// Only the Post event fires here; NeoForge also posts ServerTickEvent.Pre at the start of
		// each server tick.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}

	private Path playerFile(String name) {
		// Files are named by player name here and written uncompressed; the game names them by
		// UUID under the world folder and gzips them.
		return gameDir.resolve("playerdata").resolve(name + ".dat");
	}

	/** A player joins: its saved data is loaded and it is placed in its level; the host then fires PlayerLoggedInEvent. */
	public ServerPlayer placeNewPlayer(String name) {
		ServerPlayer player = new ServerPlayer(overworld(), name);
		Path file = playerFile(name);
		if (Files.isRegularFile(file)) {
			try {
				CompoundTag tag = NbtIo.read(file);
				ServerLevel level = getLevel(ResourceLocation.parse(tag.getString("Dimension")));
				player.setLevel(level == null ? overworld() : level);
				player.setHealth((float) tag.getDouble("Health"));
				player.loadAttachments(RegistryAccess.INSTANCE, tag.getCompound("Attachments"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		player.level().addFreshEntity(player);
		players.add(player);
		return player;
	}

	public void savePlayer(ServerPlayer player) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Dimension", player.level().dimension().toString());
		tag.putDouble("Health", player.getHealth());
		tag.put("Attachments", player.saveAttachments(RegistryAccess.INSTANCE));
		try {
			NbtIo.write(tag, playerFile(player.getName().getString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Replaces a dead player with a new object in the overworld, firing Clone (the caller fires the respawn event). */
	public ServerPlayer respawnPlayer(ServerPlayer old) {
		ServerPlayer player = new ServerPlayer(overworld(), old.getName().getString());
		old.level().removeEntity(old);
		// The new player keeps the dead one's coordinates here; the game moves it to its respawn
		// point or the world spawn.
		player.setPos(old.getX(), old.getY(), old.getZ());
		overworld().addFreshEntity(player);
		players.set(players.indexOf(old), player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		return player;
	}

	public void stop() {
		players.forEach(this::savePlayer);
	}
}
