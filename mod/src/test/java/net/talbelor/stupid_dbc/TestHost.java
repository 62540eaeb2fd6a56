package net.talbelor.stupid_dbc;

import host.Console;
import java.nio.file.Files;
import net.minecraft.server.level.ServerPlayer;

/** The one host of the test run: the mod loaded once, a world, and fresh players on demand. */
public class TestHost {
	private static Console console;
	private static java.nio.file.Path gameDir;
	private static int players;

	public static synchronized Console console() {
		if (console == null) {
			try {
				gameDir = Files.createTempDirectory("stupid_dbc-test");
				console = new Console(gameDir, "Dev");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return console;
	}

	public static java.nio.file.Path gameDir() {
		console();
		return gameDir;
	}

	/** A new player, played by the client, with its variables as a first join leaves them. */
	public static ServerPlayer newPlayer(String name) {
		return console().join(name + (++players));
	}
}
