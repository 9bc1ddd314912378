/*
 * Exercises the mod end to end through a scripted game. Main.load starts the game once, each test
 * gets a new world, and run feeds it text commands such as key presses, clicks, ticks and renders
 * while capturing everything they print. Helpers read player variables and the scale attribute,
 * drive the morph menu and count matching output lines. Most tests act through keys and screens,
 * then check the server and client state or the printed log. The expected strings are exact,
 * including number formatting and trailing newlines.
 */
package net.mcreator.wildshift;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.wildshift.client.gui.MorphMenuGuiScreen;
import net.mcreator.wildshift.network.WildshiftModVariables;
import net.mcreator.wildshift.procedures.CatPictureMorphpageProcedure;
import net.mcreator.wildshift.procedures.CatStomachHungerProcedure;
import net.mcreator.wildshift.procedures.DogPictureMorphpageProcedure;
import net.mcreator.wildshift.procedures.HamsterPictureMorphpageProcedure;
import net.mcreator.wildshift.procedures.SuperJumpParticleTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

class WildshiftModTest {
	/**
	 * A shared client handle. Tests read its screen, its client player, and its server player and
	 * level.
	 */
	static final Minecraft mc = Minecraft.getInstance();

	@BeforeAll
	static void load() throws Exception {
		Main.load();
	}

	@BeforeEach
	void newWorld() {
		// A new world for each test keeps player variables, timers and entities from carrying over
		// between tests.
		Main.newWorld();
	}

	static String run(String... actions) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Swaps System.out so every command's printed trace lands in the buffer. The finally block
		// restores the console even if a command throws.
		System.setOut(new PrintStream(out));
		try {
			for (String action : actions)
				Main.run(action);
		} finally {
			System.setOut(console);
		}
		// The output of all the actions comes back as one combined log for callers to search.
		return out.toString();
	}

	/**
	 * Reads the attachment directly on either side, so tests can compare the server copy with the
	 * client copy.
	 */
	static WildshiftModVariables.PlayerVariables vars(Entity entity) {
		return entity.getData(WildshiftModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Opens the menu, clicks each page arrow in turn, applies the page with Enter and closes the
	 * screen. With no arrows on a fresh world it chooses page 0, the cat. Only the output of the
	 * last two steps is returned.
	 */
	static String choose(String... pages) {
		run("key morph_menu");
		for (String page : pages)
			run("click " + page);
		return run("click Enter", "esc");
	}

	static double scale(LivingEntity entity) {
		// The morph checks compare the base value of the scale attribute.
		return entity.getAttribute(Attributes.SCALE).getBaseValue();
	}

	static long count(String text, String part) {
		// Counts lines, not occurrences, so a line that matches twice counts once.
		return text.lines().filter(line -> line.contains(part)).count();
	}

	@Test
	void itemsGoIntoTheirVanillaTabs() {
		// Each tab lists its items in order, so the comma lists must match exactly. The empty
		// combat tab shows nothing after its colon.
		assertTrue(run("tab tools_and_utilities").contains(": wildshift:animal_catch_net, wildshift:cat_collar, wildshift:cat_collar_1, wildshift:cat_collar_2\n"));
		assertTrue(run("tab food_and_drinks").contains(": wildshift:cat_treats\n"));
		assertTrue(run("tab spawn_eggs").contains(": wildshift:zombie_catcher_spawn_egg, wildshift:white_cat_spawn_egg\n"));
		assertTrue(run("tab ingredients").contains(": wildshift:cat_hairball, wildshift:cat_cotton_ball, wildshift:fish_bones\n"));
		assertTrue(run("tab combat").contains("tab combat: \n"));
	}

	@Test
	void spawnEggsSpawnCreaturesDrawnWithTheirModels() {
		String out = run("use wildshift:white_cat_spawn_egg", "use wildshift:zombie_catcher_spawn_egg", "render");
		assertTrue(out.contains("render wildshift:white_cat:\n  draws wildshift:white_cat at (2.00, 64.00, 0.00)"));
		assertTrue(out.contains("  wildshift:textures/entities/texture_cat_pet.png: 78 cubes"));
		assertTrue(out.contains("render wildshift:zombie_catcher:\n  draws wildshift:zombie_catcher"));
		// Seven cubes matches the humanoid model the renderer bakes from the zombie layer.
		assertTrue(out.contains("  wildshift:textures/entities/zombie_catcher.png: 7 cubes"));
	}

	@Test
	void morphMenuTurnsPagesAndChoosesTheAnimalOfThePage() {
		run("key morph_menu");
		assertTrue(mc.screen instanceof MorphMenuGuiScreen);
		String screen = run("screen");
		for (String shown : new String[] {"texture wildshift:textures/screens/morph_menu_gui.png", "\"Morph Menu\"", "\"Cat\"", "\"<\"", "\"Enter\"", "\">\""})
			assertTrue(screen.contains(shown), shown);
		// Two clicks forward from page 0 reach page 2, the hamster.
		assertTrue(run("click >", "click >", "screen").contains("\"Hamster\""));
		// Going back one to page 1 and pressing Enter chooses the dog. Both copies must agree,
		// which shows the server change reached the client.
		run("click <", "click Enter");
		for (Entity player : new Entity[] {mc.serverPlayer, mc.player})
			assertTrue(vars(player).is_dog && !vars(player).is_cat && !vars(player).is_hamster);
		run("esc");
		assertNull(mc.screen);
	}

	@Test
	void morphPagesStayWithinZeroToTwo() {
		// Two previous clicks at page 0 and four next clicks past page 2 are both clamped, which
		// checks both bounds.
		choose("<", "<");
		assertEquals(0, vars(mc.serverPlayer).morph_page);
		choose(">", ">", ">", ">");
		assertEquals(2, vars(mc.serverPlayer).morph_page);
		assertEquals(2, vars(mc.player).morph_page);
		assertTrue(vars(mc.serverPlayer).is_hamster);
	}

	@Test
	void morphKeyTogglesTheShiftOfTheChosenAnimal() {
		choose();
		// The first press morphs into the cat, with scale 0.4 and a 40-tick particle timer. The
		// second press reverses it and restores scale 1.
		assertTrue(run("key morph_into_animal").contains("sound minecraft:block.lava.extinguish"));
		assertTrue(vars(mc.serverPlayer).morphAnimal && vars(mc.player).morphAnimal);
		assertEquals(0.4, scale(mc.serverPlayer));
		assertEquals(40, mc.serverPlayer.getPersistentData().getDouble("morphParticleTimer"));
		run("key morph_into_animal");
		assertFalse(vars(mc.serverPlayer).morphAnimal);
		assertEquals(1, scale(mc.serverPlayer));
		// The dog uses scale 0.55 and its own timer key, and the hamster uses 0.25.
		choose(">");
		run("key morph_into_animal");
		assertEquals(0.55, scale(mc.serverPlayer));
		assertEquals(40, mc.serverPlayer.getPersistentData().getDouble("morphParticleTimer1"));
		run("key morph_into_animal");
		choose(">", ">");
		run("key morph_into_animal");
		assertEquals(0.25, scale(mc.serverPlayer));
	}

	@Test
	void morphKeyDoesNothingWithNoneOrSeveralAnimals() {
		// Empty output means the press printed no sound or particle line at all.
		assertEquals("", run("key morph_into_animal"));
		choose();
		// Setting a second flag on the server copy makes the choice ambiguous, so the morph is
		// refused.
		vars(mc.serverPlayer).is_dog = true;
		assertEquals("", run("key morph_into_animal"));
		assertFalse(vars(mc.serverPlayer).morphAnimal);
		assertEquals(1, scale(mc.serverPlayer));
	}

	@Test
	void morphParticlesRunWhileTheTimersCountDown() {
		choose();
		run("key morph_into_animal");
		// Each of the 40 timer ticks prints one line of cat particles, and the next 5 ticks print
		// none.
		assertEquals(40, count(run("tick 40"), "particles minecraft:cloud x30, wildshift:paw x5"));
		assertEquals(0, count(run("tick 5"), "particles"));
		run("key morph_into_animal");
		choose(">");
		run("tick 40", "key morph_into_animal");
		String out = run("tick 41");
		// Exactly 40 of the last 41 ticks print particles, and all of them carry the dog's mix, so
		// no cat particles are left over.
		assertEquals(40, count(out, "particles minecraft:cloud x10, wildshift:paw x15"));
		assertEquals(40, count(out, "particles"));
	}

	@Test
	void aShiftedCatIsDrawnAsTheWhiteCat() {
		choose();
		run("key morph_into_animal");
		String out = run("render");
		// A morphed cat renders as the white cat model at the player's position, with no player
		// skin.
		assertTrue(out.contains("render player:\n  draws wildshift:white_cat at (0.00, 64.00, 0.00)"));
		assertTrue(out.contains("texture_cat_pet.png") && !out.contains("steve.png"));
		run("key morph_into_animal");
		assertTrue(run("render").contains("render player:\n  draws minecraft:player"));
		choose(">");
		run("key morph_into_animal");
		// A morphed dog still draws the 7-cube player model with its skin.
		assertTrue(run("render").contains("steve.png: 7 cubes"));
	}

	@Test
	void superJumpLaunchesACatOnTheGroundOnly() {
		choose();
		run("key super_jump");
		// For a cat on the ground, super jump sets vertical speed to 0.85 and marks jumped_with_x
		// on both sides.
		assertEquals(0.85, mc.serverPlayer.getDeltaMovement().y());
		assertTrue(vars(mc.serverPlayer).jumped_with_x && vars(mc.player).jumped_with_x);
		run("tick 3");
		double rising = mc.serverPlayer.getDeltaMovement().y();
		// A second press in mid-air leaves the vertical speed unchanged.
		run("key super_jump");
		assertEquals(rising, mc.serverPlayer.getDeltaMovement().y());
		assertTrue(run("tick 30").contains("minecraft:player at (0.00, 64.00, 0.00)"));
		assertTrue(mc.serverPlayer.onGround());
		choose(">");
		// Clearing the flag on the server isolates the dog case: there is no launch and the flag
		// stays false.
		vars(mc.serverPlayer).jumped_with_x = false;
		run("key super_jump");
		assertEquals(0, mc.serverPlayer.getDeltaMovement().y());
		assertFalse(vars(mc.serverPlayer).jumped_with_x);
	}

	@Test
	void cookedFishSometimesLeavesBonesThatHurtTenTicksLater() {
		int bones = 0;
		for (int meal = 0; meal < 400; meal++) {
			// Meals alternate between cod and salmon. Each bone found must cause exactly one
			// damage line on the tenth tick and none in the nine ticks before it.
			boolean bone = run(meal % 2 == 0 ? "use minecraft:cooked_cod" : "use minecraft:cooked_salmon").contains("player got 1 wildshift:fish_bones");
			assertFalse(run("tick 9").contains("damage"));
			assertEquals(bone ? 1 : 0, count(run("tick"), "minecraft:player took 1.0 damage"));
			bones += bone ? 1 : 0;
		}
		// Over 400 meals the random count must fall between 60 and 140, that is 15 to 35 percent.
		assertTrue(bones > 60 && bones < 140, "bones " + bones);
		// Bread gives no bones and causes no damage over 40 ticks.
		assertFalse(run("use minecraft:bread", "tick 20").contains("fish_bones") || run("tick 20").contains("damage"));
	}

	@Test
	void playerVariablesAreSavedSyncedAndCloned() {
		choose(">");
		run("key morph_into_animal");
		vars(mc.serverPlayer).jumped_with_x = true;
		// Relogging keeps every value. Respawning after the end keeps jumped_with_x, while death
		// clears it but keeps the morph choice and page.
		run("relog");
		assertTrue(vars(mc.serverPlayer).is_dog && vars(mc.serverPlayer).morphAnimal && vars(mc.serverPlayer).jumped_with_x);
		run("respawn end");
		assertTrue(vars(mc.serverPlayer).jumped_with_x);
		run("respawn death");
		assertFalse(vars(mc.serverPlayer).jumped_with_x);
		assertTrue(vars(mc.serverPlayer).is_dog && vars(mc.serverPlayer).morphAnimal && vars(mc.serverPlayer).morph_page == 1);
		run("dimension minecraft:the_nether");
		String data = run("data");
		// The server's attachment text, from the first {wildshift: to the first }}, must appear
		// word for word as the client's after a dimension change.
		String server = data.substring(data.indexOf("{wildshift:"), data.indexOf("}}") + 2);
		assertTrue(data.contains("client player attachments: " + server));
		// A second player logging in on a new connection must not be disconnected on the next
		// tick.
		ServerPlayer other = new ServerPlayer(mc.serverLevel);
		other.connection = new Connection(PacketFlow.CLIENTBOUND, () -> other);
		mc.serverLevel.addFreshEntity(other);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(other));
		assertFalse(run("tick").contains("disconnected"));
	}

	@Test
	void missingSavedKeysReadAsDefaults() {
		WildshiftModVariables.PlayerVariables loaded = new WildshiftModVariables.PlayerVariables();
		loaded.is_cat = true;
		loaded.morph_page = 2;
		// Reading an empty tag must reset the fields to their defaults instead of keeping the
		// values already set.
		loaded.deserializeNBT(null, new CompoundTag());
		assertFalse(loaded.is_cat);
		assertEquals(0, loaded.morph_page);
	}

	@Test
	void creepersFleeOnlyPureCatPlayers() {
		choose();
		String out = run("summon minecraft:creeper", "tick 20");
		// Only a player who chose the cat alone makes the creeper back off: 3.30 blocks away after
		// one tick, later 6.30, and never 6.60.
		assertTrue(out.contains("tick 1: minecraft:creeper at (3.30, 64.00, 0.00), 3.30 from the player"));
		assertTrue(out.contains("6.30 from the player") && !out.contains("6.60"));
		// Dog and hamster players, and a cat player who also has is_dog set, produce no creeper
		// movement lines.
		for (String[] pages : new String[][] {{">"}, {">", ">"}}) {
			Main.newWorld();
			choose(pages);
			assertFalse(run("summon minecraft:creeper", "tick 20").contains("tick 1"));
		}
		Main.newWorld();
		choose();
		vars(mc.serverPlayer).is_dog = true;
		assertFalse(run("summon minecraft:creeper", "tick 20").contains("tick 1"));
	}

	@Test
	void publicProceduresNothingHereTriggers() {
		// These procedures are called directly. The picture checks follow the chosen page and
		// return false for null.
		assertTrue(CatPictureMorphpageProcedure.execute(mc.player) && !DogPictureMorphpageProcedure.execute(mc.player));
		choose(">", ">");
		assertTrue(HamsterPictureMorphpageProcedure.execute(mc.player) && !CatPictureMorphpageProcedure.execute(mc.player));
		assertFalse(CatPictureMorphpageProcedure.execute(null));
		choose("<", "<");
		// At food level 9 the cat hunger timer stays 0, and at 8 it becomes 120.
		mc.serverPlayer.getFoodData().setFoodLevel(9);
		CatStomachHungerProcedure.execute(mc.serverPlayer);
		assertEquals(0, mc.serverPlayer.getPersistentData().getDouble("catHungerParticle"));
		mc.serverPlayer.getFoodData().setFoodLevel(8);
		CatStomachHungerProcedure.execute(mc.serverPlayer);
		assertEquals(120, mc.serverPlayer.getPersistentData().getDouble("catHungerParticle"));
		// Called with no arguments only to check that it runs without throwing.
		SuperJumpParticleTickProcedure.execute();
	}
}
