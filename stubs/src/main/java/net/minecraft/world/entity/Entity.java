// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Anything in a level: a position, a name and its attachments (made on first use). */
public class Entity {
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();
	private Level level;
	private final String name;
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Component getName() {
		return Component.literal(name);
	}

	/**
	 * Only the plain name here; the game's version also adds team formatting and a hover event.
	 */
	public Component getDisplayName() {
		return getName();
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	/**
	 * A fixed shared instance here, whereas the game returns the registries of the entity's level.
	 */
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		level.removeEntity(this);
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Empty here, while the game's Entity.tick runs baseTick, so nothing changes over time on its
	 * own in this stub.
	 */
	public void tick() {
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return setData(type.get(), data);
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) {
		return (T) attachments.put(type, data);
	}

	/** The serializable attachments by their registered names, as the host saves them. */
	public CompoundTag saveAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		var registry = net.minecraft.core.Registry.byKey(NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
		attachments.forEach((type, data) -> {
			if (registry != null && registry.getKey(type) != null)
				tag.put(registry.getKey(type).toString(), ((INBTSerializable<?>) data).serializeNBT(provider));
		});
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void loadAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		var registry = net.minecraft.core.Registry.byKey(NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
		if (registry == null)
			return;
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = registry.get(net.minecraft.resources.ResourceLocation.parse(key));
			if (type != null) {
				Object data = type.create();
				((INBTSerializable) data).deserializeNBT(provider, tag.get(key));
				attachments.put(type, data);
			}
		}
	}
}
