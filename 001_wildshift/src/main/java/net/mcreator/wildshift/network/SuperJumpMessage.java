/*
 * Carries the super jump key press as two ints and runs the super jump procedure for the sending
 * player on the server thread. Unlike the other key messages, it needs no world or position. The
 * key binding also runs pressAction on the client, so the jump procedure sees both the client
 * player and the server player.
 */
package net.mcreator.wildshift.network;

import net.mcreator.wildshift.WildshiftMod;
import net.mcreator.wildshift.procedures.SuperJumpOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record SuperJumpMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<SuperJumpMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WildshiftMod.MODID, "key_super_jump"));
	/**
	 * The reader must take the two ints in the order they are written: eventType, then pressedms.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SuperJumpMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SuperJumpMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SuperJumpMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SuperJumpMessage> type() {
		return TYPE;
	}

	public static void handleData(final SuperJumpMessage message, final IPayloadContext context) {
		// Only packets sent to the server are handled here.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Moves the jump onto the main thread. An exception disconnects the sender with its
			// message.
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only event type 0, the press, triggers the jump.
		if (type == 0) {
			SuperJumpOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WildshiftMod.addNetworkMessage(SuperJumpMessage.TYPE, SuperJumpMessage.STREAM_CODEC, SuperJumpMessage::handleData);
	}
}
