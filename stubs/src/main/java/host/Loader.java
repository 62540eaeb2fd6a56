// Part of the stand-in host, written for stupid_dbc: loads the mod the way the real loader would, with no Minecraft.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Finds the mod by its mods.toml, subscribes its classes, constructs it and runs the loading stages. */
public class Loader {
	/** The registries in the order they are filled. */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Registries.BLOCK, Registries.ITEM, Registries.SOUND_EVENT, Registries.MENU, Registries.CREATIVE_MODE_TAB);
	private static final org.apache.logging.log4j.Logger LOGGER = org.apache.logging.log4j.LogManager.getLogger(Loader.class);
	private static ModContainer container;
	private static IEventBus modBus;

	public static ModContainer container() {
		return container;
	}

	public static IEventBus modBus() {
		return modBus;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ModContainer load(Path gameDir) throws Exception {
		if (container != null)
			throw new IllegalStateException("The mod is loaded once a process");
		URL modsToml = Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No mod found: META-INF/neoforge.mods.toml is not on the class path");
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		// The id comes from a regex, not a TOML parse as in NeoForge: the greedy leading .* takes
		// the last modId="..." in the file, so a file listing several mods yields only one.
		String modId = new String(Files.readAllBytes(Path.of(modsToml.toURI()))).replaceAll("(?s).*modId=\"([^\"]+)\".*", "$1");
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, Loader.class.getClassLoader()));
		}
		modBus = BusBuilder.builder().build();
		container = new ModContainer(modId);
		ModList.get().add(container);
		Class<?> modClass = null;
		classes.sort(Comparator.comparing(Class::getName));
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
			// Each annotated class is subscribed whatever the Dist or modid on its annotation,
			// where NeoForge skips subscribers meant for the other side or for another mod.
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				subscribe(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		LOGGER.info("Loading mod {} ({})", modId, modClass.getName());
		modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		dispatch(new FMLConstructModEvent());
		// Only the six registries in REGISTRY_ORDER get a RegisterEvent, where NeoForge posts one
		// for every registry.
		for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
			Registry.getOrCreate((ResourceKey) key);
			modBus.post(new RegisterEvent(key));
		}
		modBus.post(new BlockEntityTypeAddBlocksEvent());
		loadDamageTypes();
		for (ModConfig config : container.getConfigs())
			config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
		dispatch(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		// Client setup and the client registration events run in the same process as common setup,
		// where NeoForge runs them only on a physical client.
		dispatch(new FMLClientSetupEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new RegisterColorHandlersEvent.Block());
		modBus.post(new RegisterColorHandlersEvent.Item());
		LOGGER.info("Mod {} loaded", modId);
		return container;
	}

	private static void dispatch(ParallelDispatchEvent event) {
		modBus.post(event);
		event.runWork();
	}

	/** Each static @SubscribeEvent method goes on the mod bus for a mod-bus event, else on the game bus. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void subscribe(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				continue;
			Class<? extends Event> type = (Class<? extends Event>) m.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
			m.setAccessible(true);
			bus.addListener(sub.priority(), sub.receiveCanceled(), (Class) type, e -> {
				try {
					m.invoke(null, e);
				} catch (java.lang.reflect.InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			});
		}
	}

	/** Vanilla's few damage types, then every data/<ns>/damage_type/*.json on the class path. */
	private static void loadDamageTypes() throws Exception {
		Registry<DamageType> registry = Registry.getOrCreate(Registries.DAMAGE_TYPE);
		for (String vanilla : List.of("generic", "fall", "player_attack", "mob_attack"))
			registry.register(ResourceLocation.withDefaultNamespace(vanilla), new DamageType(vanilla.replace("_attack", "")));
		Enumeration<URL> dataDirs = Loader.class.getClassLoader().getResources("data");
		while (dataDirs.hasMoreElements()) {
			URL url = dataDirs.nextElement();
			// Data inside jars is skipped, and only directories on the class path are scanned for
			// damage types.
			if (!url.getProtocol().equals("file"))
				continue;
			File[] namespaces = new File(url.toURI()).listFiles();
			for (File ns : namespaces == null ? new File[0] : namespaces) {
				File[] types = new File(ns, "damage_type").listFiles((d, n) -> n.endsWith(".json"));
				for (File f : types == null ? new File[0] : types) {
					JsonObject json = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
					registry.register(ResourceLocation.fromNamespaceAndPath(ns.getName(), f.getName().replace(".json", "")), new DamageType(json.get("message_id").getAsString()));
				}
			}
		}
	}
}
