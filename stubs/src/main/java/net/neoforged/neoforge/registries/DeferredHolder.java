// Stand-in for the game's class.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	final ResourceLocation id;
	/**
	 * Filled only by DeferredRegister, not by registry lookup as in NeoForge.
	 */
	T value;

	protected DeferredHolder(ResourceLocation id) { this.id = id; }

	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Trying to access unbound value: " + id);
		return value;
	}

	@Override
	public R value() { return get(); }
}
