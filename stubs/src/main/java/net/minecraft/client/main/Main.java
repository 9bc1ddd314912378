// Stand-in for the game's launcher: loads the mod, then plays the game's part.
package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.lwjgl.glfw.GLFW;
import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private static final Map<String, List<Object[]>> INJECTIONS = new HashMap<>();
	private static final Map<String, List<Item>> TABS = new HashMap<>();
	private static final Map<ResourceLocation, Level[]> DIMENSIONS = new HashMap<>();
	private static final Minecraft mc = Minecraft.getInstance();
	private static final ClassLoader loader = Thread.currentThread().getContextClassLoader();
	private static boolean loaded;

	/**
	 * Loads the mod and makes a world, then runs one command per input line until end of input or
	 * quit; the game's main parses launch options and starts the client instead.
	 */
	public static void main(String[] args) throws Exception {
		load();
		newWorld();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			print("> " + line.trim());
			run(line.trim());
		}
	}

	private static void print(Object line) { System.out.println(line); }

	private static Reader resource(String path) { return new InputStreamReader(loader.getResourceAsStream(path)); }

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Stream.of(Items.BREAD, ParticleTypes.CLOUD, EntityType.CREEPER, DamageTypes.IN_WALL).count();
		IEventBus modBus = BusBuilder.builder().build();
		for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Config toml = new TomlParser().parse(url);
			for (Config mixins : toml.<List<Config>>getOrElse("mixins", List.of()))
				applyMixins(mixins.get("config"));
			for (Config mod : toml.<List<Config>>get("mods")) {
				print("loading mod " + mod.get("modId"));
				if (loader.getResource("assets/" + mod.get("modId") + "/lang/en_us.json") != null)
					JsonParser.parseReader(resource("assets/" + mod.get("modId") + "/lang/en_us.json")).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
			}
			Path root = Path.of(url.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (String name : files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class")).sorted().toList())
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, loader));
			}
			// Each @Mod class is built through a constructor taking only the mod bus; NeoForge can
			// also pass arguments such as the mod container or dist.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(modBus);
			// The annotation's dist values are not checked, so subscribers meant for one side are
			// registered on both.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					(type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		EntityRenderDispatcher dispatcher = mc.getEntityRenderDispatcher();
		dispatcher.layers.put(ModelLayers.PLAYER, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0), 64, 64));
		dispatcher.layers.put(ModelLayers.ZOMBIE, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0), 64, 64));
		// Events go out once, in this fixed order, after every mod has subscribed; layer
		// definitions come before the player renderer is built from dispatcher.layers.
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		dispatcher.playerRenderer = new PlayerRenderer(new EntityRendererProvider.Context(dispatcher.layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL)
			TABS.put(tab.location().path(), modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
	}

	private static void applyMixins(String config) throws Exception {
		JsonObject json = JsonParser.parseReader(resource(config)).getAsJsonObject();
		for (String side : List.of("mixins", "client"))
			for (JsonElement element : json.has(side) ? json.getAsJsonArray(side).asList() : List.<JsonElement>of()) {
				String name = json.get("package").getAsString() + "." + element.getAsString();
				List<String> targets = new ArrayList<>();
				new ClassReader(loader.getResourceAsStream(name.replace('.', '/') + ".class")).accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return !descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitArray(String arrayName) { return arrayName.equals("value") ? this : null; }

							@Override
							public void visit(String valueName, Object value) { targets.add(((Type) value).getClassName()); }
						};
					}
				}, ClassReader.SKIP_CODE);
				Class<?> mixin = Class.forName(name, true, loader);
				Object instance = mixin.getDeclaredConstructor().newInstance();
				for (Method handler : mixin.getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					// Only @Inject handlers at HEAD are kept, and they run only where
					// cancelledAtHead is called; real Mixin weaves handlers into the target's
					// bytecode at any injection point.
					if (inject != null && Arrays.stream(inject.at()).anyMatch(at -> at.value().equals("HEAD"))) {
						handler.setAccessible(true);
						for (String target : targets)
							for (String method : inject.method())
								INJECTIONS.computeIfAbsent(target, t -> new ArrayList<>()).add(new Object[] {method, handler, instance});
					}
				}
			}
	}

	/**
	 * Runs the recorded HEAD handlers for the target's exact class, passing the arguments plus one
	 * CallbackInfo. A handler matches by bare method name or by name plus descriptor. After one
	 * cancels, the rest are skipped.
	 */
	public static boolean cancelledAtHead(Object target, String name, Object... args) {
		CallbackInfo callback = new CallbackInfo(name, true);
		Object[] withCallback = Arrays.copyOf(args, args.length + 1);
		withCallback[args.length] = callback;
		for (Object[] injection : INJECTIONS.getOrDefault(target.getClass().getName(), List.of()))
			if (!callback.isCancelled() && Arrays.stream(target.getClass().getDeclaredMethods())
					.anyMatch(m -> !m.isBridge() && m.getName().equals(name) && (injection[0].equals(name) || injection[0].equals(name + Type.getMethodDescriptor(m)))))
				try {
					((Method) injection[1]).invoke(injection[2], withCallback);
				} catch (InvocationTargetException | IllegalAccessException e) {
					throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
				}
		return callback.isCancelled();
	}

	public static void newWorld() {
		if (mc.serverPlayer != null)
			leave();
		DIMENSIONS.clear();
		enter(ResourceLocation.withDefaultNamespace("overworld"));
		join(new ServerPlayer(mc.serverLevel));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.serverPlayer));
		Connection.deliverAll();
	}

	private static void enter(ResourceLocation dimension) {
		Level[] levels = DIMENSIONS.computeIfAbsent(dimension, d -> new Level[] {new ServerLevel(d), new ClientLevel(d)});
		mc.serverLevel = (ServerLevel) levels[0];
		mc.level = (ClientLevel) levels[1];
	}

	private static void join(ServerPlayer player) {
		LocalPlayer local = new LocalPlayer(mc.level);
		local.setId(player.getId());
		player.setLevel(mc.serverLevel);
		mc.serverPlayer = player;
		mc.player = local;
		mc.serverLevel.addFreshEntity(player);
		mc.level.entities().add(local);
		player.connection = new Connection(PacketFlow.CLIENTBOUND, () -> mc.player);
		mc.toServer = new Connection(PacketFlow.SERVERBOUND, () -> mc.serverPlayer);
		print("player " + player.getId() + " joined " + mc.serverLevel.dimension);
	}

	private static ServerPlayer leave() {
		if (mc.screen != null)
			mc.setScreen(null);
		mc.serverLevel.entities().remove(mc.serverPlayer);
		mc.level.entities().remove(mc.player);
		return mc.serverPlayer;
	}

	/**
	 * Commands that need an argument are refused before act, and thrown errors are printed.
	 * Pending packets are then delivered and changes are reported, except after tick, which
	 * reports each tick itself.
	 */
	public static void run(String line) {
		String[] words = line.split("\\s+", 2);
		String verb = words[0], arg = words.length > 1 ? words[1] : null;
		Map<Entity, String> before = positions();
		try {
			if (arg == null && List.of("key", "click", "use", "summon", "tab", "respawn", "dimension").contains(verb))
				print("cannot read \"" + line + "\": " + verb + " needs an argument");
			else if (!line.isEmpty())
				act(verb, arg, line);
		} catch (RuntimeException e) {
			print("error: " + e);
		}
		Connection.deliverAll();
		if (!verb.equals("tick"))
			report(verb, before);
	}

	private static void act(String verb, String arg, String line) {
		ServerPlayer player = mc.serverPlayer;
		switch (verb) {
			case "key" -> {
				KeyMapping key = mc.keyMappings.stream().filter(k -> k.getName().endsWith(arg)).findFirst().orElse(null);
				if (key == null)
					print("no key mapping ends with " + arg);
				else {
					key.setDown(true);
					key.setDown(false);
				}
			}
			case "click" -> {
				Button button = mc.screen == null ? null : mc.screen.renderables.stream().filter(b -> b.getMessage().getString().equals(arg)).findFirst().orElse(null);
				if (button == null)
					print(mc.screen == null ? "no screen is open" : "no button shows " + arg);
				else
					button.onPress();
			}
			case "screen" -> {
				GuiGraphics graphics = new GuiGraphics();
				if (mc.screen != null)
					mc.screen.render(graphics, 0, 0, 0);
				print(mc.screen == null ? "no screen is open" : "screen " + mc.screen.getClass().getSimpleName() + " \"" + mc.screen.getTitle().getString() + "\"");
				graphics.drawn.forEach(drawn -> print("  " + drawn));
			}
			case "esc" -> {
				if (mc.screen == null)
					print("no screen is open");
				else
					mc.screen.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
			}
			case "tick" -> tick(arg == null ? 1 : Integer.parseInt(arg));
			case "use" -> {
				Item item = Registry.get(Registries.ITEM).entries.get(ResourceLocation.parse(arg));
				if (item instanceof DeferredSpawnEggItem egg)
					spawn(egg.getType(new ItemStack(item)), 2);
				else if (item != null && item.edible) {
					print("player ate " + item);
					NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(item)));
					NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(mc.player, new ItemStack(item)));
				} else
					print(item == null ? "no such item: " + arg : "nothing happens");
			}
			case "summon" -> {
				EntityType<?> type = Registry.get(Registries.ENTITY_TYPE).entries.get(ResourceLocation.parse(arg));
				if (type == null || type == EntityType.PLAYER)
					print("cannot summon " + arg);
				else
					spawn(type, 3);
			}
			case "tab" -> print(TABS.containsKey(arg) ? "tab " + arg + ": " + TABS.get(arg).stream().map(Item::toString).collect(Collectors.joining(", ")) : "no such tab: " + arg);
			case "render" -> {
				for (Entity entity : mc.level.entities()) {
					EntityRenderer<? super Entity> renderer = mc.getEntityRenderDispatcher().getRenderer(entity);
					print("render " + (entity == mc.player ? "player" : entity.getType()) + (renderer == null ? ": no renderer" : ":"));
					Map<String, Integer> cubes = new TreeMap<>();
					if (renderer != null)
						renderer.render(entity, entity.getYRot(), 1, new PoseStack(), type -> (x, y, z) -> {
							cubes.merge(type.texture().toString(), 1, Integer::sum);
							return null;
						}, 15728880);
					cubes.forEach((texture, count) -> print("  " + texture + ": " + count + " cubes"));
				}
			}
			case "data" -> {
				print("server player: " + player.saveWithoutId(new CompoundTag()));
				print("client player attachments: " + mc.player.saveWithoutId(new CompoundTag()).getCompound("neoforge:attachments"));
			}
			case "relog" -> {
				CompoundTag saved = leave().saveWithoutId(new CompoundTag());
				print("player left");
				ServerPlayer joined = new ServerPlayer(mc.serverLevel);
				joined.load(saved);
				join(joined);
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
			}
			case "respawn" -> {
				if (!arg.equals("death") && !arg.equals("end")) {
					print("cannot read \"" + line + "\": respawn takes death or end");
					return;
				}
				ServerPlayer respawned = new ServerPlayer(mc.serverLevel);
				respawned.setId(leave().getId());
				NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, arg.equals("death")));
				join(respawned);
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
			}
			case "dimension" -> {
				leave();
				enter(ResourceLocation.parse(arg));
				join(player);
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
			}
			default -> print("cannot read \"" + line + "\": unknown action " + verb);
		}
	}

	private static void spawn(EntityType<?> type, double distance) {
		Entity entity = type.create(mc.serverLevel);
		entity.setPos(mc.serverPlayer.getX() + distance, mc.serverPlayer.getY(), mc.serverPlayer.getZ());
		mc.serverLevel.addFreshEntity(entity);
		print("spawned " + entity);
	}

	/**
	 * Within each tick, events, packet delivery, server entities and the client player run one
	 * after another, then client copies take server positions by id; the game runs its server on a
	 * separate thread.
	 */
	public static void tick(int ticks) {
		for (int i = 1; i <= ticks; i++) {
			Map<Entity, String> before = positions();
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(mc.serverPlayer));
			Connection.deliverAll();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(mc.player));
			for (Entity entity : new ArrayList<>(mc.serverLevel.entities())) {
				if (entity instanceof Mob mob)
					mob.goalSelector.tick();
				entity.tick();
			}
			mc.player.tick();
			for (Entity copy : mc.level.entities()) {
				Entity original = copy == mc.player ? null : mc.serverLevel.getEntity(copy.getId());
				if (original != null)
					copy.setPos(original.getX(), original.getY(), original.getZ());
			}
			Connection.deliverAll();
			report("tick " + i, before);
		}
	}

	private static Map<Entity, String> positions() {
		Map<Entity, String> positions = new HashMap<>();
		mc.serverLevel.entities().forEach(entity -> positions.put(entity, entity.toString()));
		return positions;
	}

	private static void report(String when, Map<Entity, String> before) {
		Entity player = mc.serverPlayer;
		before.forEach((entity, was) -> {
			if (!entity.toString().equals(was) && mc.serverLevel.entities().contains(entity))
				print(when + ": " + entity + (entity == player ? "" : String.format(", %.2f from the player", Math.hypot(entity.getX() - player.getX(), entity.getZ() - player.getZ()))));
		});
		if (!mc.level.particlesAdded.isEmpty())
			print(when + ": particles " + mc.level.particlesAdded.entrySet().stream().map(e -> e.getKey() + " x" + e.getValue()).collect(Collectors.joining(", ")));
		mc.level.particlesAdded.clear();
	}
}
