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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

class WildshiftModTest {
	static final Minecraft mc = Minecraft.getInstance();

	@BeforeAll
	static void load() throws Exception {
		Main.load();
	}

	@BeforeEach
	void newWorld() {
		Main.newWorld();
	}

	static String run(String... actions) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			for (String action : actions)
				Main.run(action);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	static WildshiftModVariables.PlayerVariables vars(Entity entity) {
		return entity.getData(WildshiftModVariables.PLAYER_VARIABLES);
	}

	static String choose(String... pages) {
		run("key morph_menu");
		for (String page : pages)
			run("click " + page);
		return run("click Enter", "esc");
	}

	static double scale(LivingEntity entity) {
		return entity.getAttribute(Attributes.SCALE).getBaseValue();
	}

	static long count(String text, String part) {
		return text.lines().filter(line -> line.contains(part)).count();
	}

	@Test
	void itemsGoIntoTheirVanillaTabs() {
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
		assertTrue(out.contains("  wildshift:textures/entities/zombie_catcher.png: 7 cubes"));
	}

	@Test
	void cookedFishSometimesLeavesBonesThatHurtTenTicksLater() {
		int bones = 0;
		for (int meal = 0; meal < 400; meal++) {
			boolean bone = run(meal % 2 == 0 ? "use minecraft:cooked_cod" : "use minecraft:cooked_salmon").contains("player got 1 wildshift:fish_bones");
			assertFalse(run("tick 9").contains("damage"));
			assertEquals(bone ? 1 : 0, count(run("tick"), "minecraft:player took 1.0 damage"));
			bones += bone ? 1 : 0;
		}
		assertTrue(bones > 60 && bones < 140, "bones " + bones);
		assertFalse(run("use minecraft:bread", "tick 20").contains("fish_bones") || run("tick 20").contains("damage"));
	}

	@Test
	void missingSavedKeysReadAsDefaults() {
		WildshiftModVariables.PlayerVariables loaded = new WildshiftModVariables.PlayerVariables();
		loaded.is_cat = true;
		loaded.morph_page = 2;
		loaded.deserializeNBT(null, new CompoundTag());
		assertFalse(loaded.is_cat);
		assertEquals(0, loaded.morph_page);
	}
}
