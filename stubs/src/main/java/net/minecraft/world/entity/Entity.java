// Stand-in for the game's class.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private int id = nextId++;
	private double x, y = Level.GROUND, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	public double xo, yo, zo;
	public float yRotO;
	public int tickCount;
	private CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public void setLevel(Level level) { this.level = level; }

	public int getId() { return id; }

	public void setId(int id) { this.id = id; }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float getYRot() { return yRot; }

	public void setYRot(float yRot) { this.yRot = yRot; }

	/**
	 * The game sets this from collisions instead.
	 */
	public boolean onGround() { return y <= Level.GROUND; }

	public Vec3 getDeltaMovement() { return deltaMovement; }

	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

	public void tick() {
		xo = x;
		yo = y;
		zo = z;
		yRotO = yRot;
		tickCount++;
		// Movement and gravity here; the base game tick moves nothing.
		if (!onGround() || deltaMovement.y() > 0) {
			setPos(x + deltaMovement.x(), Math.max(Level.GROUND, y + deltaMovement.y()), z + deltaMovement.z());
			deltaMovement = onGround() ? Vec3.ZERO : new Vec3(deltaMovement.x(), deltaMovement.y() - 0.08, deltaMovement.z());
		}
	}

	public CompoundTag getPersistentData() { return persistentData; }

	public HolderLookup.Provider registryAccess() { return Level.REGISTRY_ACCESS; }

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValueSupplier.get());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }

	public boolean hurt(DamageSource source, float amount) { return false; }

	@SuppressWarnings("rawtypes")
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only NeoForge data is saved; the game also writes position, motion and rotation.
		CompoundTag saved = new CompoundTag();
		// Assumes every attachment is INBTSerializable; the game saves only types with a
		// serializer.
		attachments.forEach((type, data) -> saved.put(Registry.get(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).getKey(type).toString(), (CompoundTag) ((INBTSerializable) data).serializeNBT(registryAccess())));
		tag.put("neoforge:attachments", saved);
		tag.put("NeoForgeData", persistentData);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String key : saved.getAllKeys()) {
			// Unknown ids are not skipped, as the game's loader does.
			AttachmentType<?> type = Registry.get(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).entries.get(ResourceLocation.parse(key));
			Object data = type.defaultValueSupplier.get();
			((INBTSerializable<CompoundTag>) data).deserializeNBT(registryAccess(), saved.getCompound(key));
			attachments.put(type, data);
		}
		persistentData = tag.getCompound("NeoForgeData");
	}

	@Override
	public String toString() { return String.format("%s at (%.2f, %.2f, %.2f)", type, x, y, z); }
}
