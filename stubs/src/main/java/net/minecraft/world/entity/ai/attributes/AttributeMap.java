// Stand-in for the game's class.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.baseValues.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
	}

	public boolean hasAttribute(Holder<Attribute> attribute) { return attributes.containsKey(attribute); }

	public AttributeInstance getInstance(Holder<Attribute> attribute) { return attributes.get(attribute); }

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		// Saves only base values in a flat tag keyed by id, while the game saves a list that also
		// holds modifiers.
		attributes.forEach((attribute, instance) -> tag.putDouble(attribute.value().id, instance.getBaseValue()));
		return tag;
	}

	public void load(CompoundTag tag) {
		attributes.forEach((attribute, instance) -> instance.setBaseValue(tag.getDouble(attribute.value().id)));
	}
}
