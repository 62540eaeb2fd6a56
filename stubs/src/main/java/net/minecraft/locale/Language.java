// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** The en_us lang files of every namespace found on the class path. */
public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static Language getInstance() {
		if (instance == null) {
			instance = new Language();
			try {
				Enumeration<URL> assets = Language.class.getClassLoader().getResources("assets");
				while (assets.hasMoreElements()) {
					URL url = assets.nextElement();
					// Only assets folders on disk are read here, so lang files packed inside jars
					// are skipped, unlike the game, which also loads them from mod jars.
					if (!url.getProtocol().equals("file"))
						continue;
					File[] namespaces = new File(url.toURI()).listFiles();
					for (File ns : namespaces == null ? new File[0] : namespaces) {
						File lang = new File(ns, "lang/en_us.json");
						if (lang.isFile())
							instance.load(new FileInputStream(lang));
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	private void load(InputStream in) throws IOException {
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
		}
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
