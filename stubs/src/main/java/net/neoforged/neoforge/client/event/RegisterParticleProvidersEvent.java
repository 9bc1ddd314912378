// Stand-in for the game's class.
package net.neoforged.neoforge.client.event;

import java.io.*;
import java.util.*;
import java.util.function.Function;

import com.google.gson.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		ResourceLocation id = Registry.get(Registries.PARTICLE_TYPE).getKey(type);
		String path = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
		List<ResourceLocation> textures = new ArrayList<>();
		// Reads the particle JSON here and fails if it is absent, while the game loads sprites
		// during resource reload.
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures"))
				textures.add(ResourceLocation.parse(texture.getAsString()));
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		Minecraft.getInstance().particleProviders.put(type, registration.apply(new SpriteSet(textures)));
	}
}
