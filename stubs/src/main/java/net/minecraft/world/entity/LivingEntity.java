// Stand-in for the game's class.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	public float yHeadRot, yHeadRotO, yBodyRot, yBodyRotO;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (type.attributes == null)
			throw new IllegalStateException("Entity " + type + " has no attributes");
		this.attributes = new AttributeMap(type.attributes);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.7).add(Attributes.SCALE, 1);
	}

	public AttributeMap getAttributes() { return attributes; }

	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Only prints the hit and returns true, while the game applies and may refuse damage; this
		// stub changes no health.
		System.out.println(getType() + " took " + amount + " damage (" + source.type().msgId() + ")");
		return true;
	}

	@Override
	public CompoundTag saveWithoutId(CompoundTag tag) {
		super.saveWithoutId(tag).put("attributes", attributes.save());
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		attributes.load(tag.getCompound("attributes"));
	}
}
