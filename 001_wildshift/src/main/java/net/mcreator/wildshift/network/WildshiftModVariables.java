/*
 * Keeps per-player morph state as a data attachment that is saved as NBT and sent to clients. On
 * the server, login, respawn and dimension change each send the player's variables to every player
 * in the same level, tagged with the owner's entity id. The client handler then finds that entity
 * and copies the data into its own attachment. On a clone, the fields are copied to the new
 * player, except that jumped_with_x is reset after death. The sync packet is registered during
 * common setup through WildshiftMod.addNetworkMessage.
 */
package net.mcreator.wildshift.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.wildshift.WildshiftMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "wildshift");
	/**
	 * AttachmentType.serializable saves the attachment with the player through PlayerVariables'
	 * NBT methods. A player with no data gets a fresh instance with every field at false or 0 on
	 * first getData.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		WildshiftMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The ServerPlayer check limits syncing to the server side.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Fields are copied one by one into a new instance, so the new player does not share
			// the old object.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.is_cat = original.is_cat;
			clone.is_dog = original.is_dog;
			clone.morph_page = original.morph_page;
			clone.is_hamster = original.is_hamster;
			clone.morphAnimal = original.morphAnimal;
			// jumped_with_x carries over only on clones that are not deaths. After death it stays
			// false.
			if (!event.isWasDeath()) {
				clone.jumped_with_x = original.jumped_with_x;
			}
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Any new field must also be added to serializeNBT, deserializeNBT and clonePlayer, or it is
	 * lost on save, sync or respawn.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public boolean is_cat = false;
		public boolean is_dog = false;
		public double morph_page = 0;
		public boolean jumped_with_x = false;
		public boolean is_hamster = false;
		public boolean morphAnimal = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("is_cat", is_cat);
			nbt.putBoolean("is_dog", is_dog);
			nbt.putDouble("morph_page", morph_page);
			nbt.putBoolean("jumped_with_x", jumped_with_x);
			nbt.putBoolean("is_hamster", is_hamster);
			nbt.putBoolean("morphAnimal", morphAnimal);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as false or 0.0, so a save without a field loads that field's
			// default.
			is_cat = nbt.getBoolean("is_cat");
			is_dog = nbt.getBoolean("is_dog");
			morph_page = nbt.getDouble("morph_page");
			jumped_with_x = nbt.getBoolean("jumped_with_x");
			is_hamster = nbt.getBoolean("is_hamster");
			morphAnimal = nbt.getBoolean("morphAnimal");
		}

		public void syncPlayerVariables(Entity entity) {
			// Only the server sends, so on the client this call does nothing.
			if (entity.level().isClientSide())
				return;
			// The player list is copied before sending. Each player in this level, the owner
			// included, receives the owner's data, so other clients can draw that owner as a cat.
			for (Entity entityiterator : new ArrayList<>(entity.level().players())) {
				if (entityiterator instanceof ServerPlayer serverPlayer)
					PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this, entity.getId()));
			}
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data, int target) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("wildshift", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// The NBT is written first and the target id second, and the reader takes them back in
			// the same order.
			buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess()));
			buffer.writeInt(message.target);
		}, (RegistryFriendlyByteBuf buffer) -> {
			CompoundTag nbt = buffer.readNbt();
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables(), buffer.readInt());
			message.data.deserializeNBT(buffer.registryAccess(), nbt);
			return message;
		});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only packets sent to the client are applied, and one arriving at the server does
			// nothing.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// This runs on the main client thread. Any exception disconnects the client,
				// showing the exception's message.
				// A target entity this client has not loaded is skipped.
				context.enqueueWork(() -> {
					Entity target = context.player().level().getEntity(message.target);
					// The decoded data is round-tripped through NBT, so the stored attachment
					// keeps its own field values rather than the packet's object.
					if (target != null)
						target.getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
