/*
 * Carries a morph key press from client to server as two ints, an event type and a press duration.
 * On the server it runs the morph procedure for the sending player on the main thread. The key
 * binding also calls pressAction directly on the client, so one press runs the procedure on both
 * sides. registerMessage adds the type, codec and handler to the mod's network table during common
 * setup.
 */
package net.mcreator.wildshift.network;

import net.mcreator.wildshift.WildshiftMod;
import net.mcreator.wildshift.procedures.MorphIntoAnimalOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MorphIntoAnimalMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<MorphIntoAnimalMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WildshiftMod.MODID, "key_morph_into_animal"));
	/**
	 * The writer and reader must keep the same field order, eventType then pressedms, or the two
	 * values swap on arrival.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MorphIntoAnimalMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MorphIntoAnimalMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new MorphIntoAnimalMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MorphIntoAnimalMessage> type() {
		return TYPE;
	}

	public static void handleData(final MorphIntoAnimalMessage message, final IPayloadContext context) {
		// Every message is registered for both directions, so any copy arriving on the client is
		// dropped here.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The player action is queued onto the main thread instead of running in the network
			// handler. Any exception disconnects the sender and shows the exception message.
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Only event type 0, the press itself, triggers the procedure.
		if (type == 0) {
			MorphIntoAnimalOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WildshiftMod.addNetworkMessage(MorphIntoAnimalMessage.TYPE, MorphIntoAnimalMessage.STREAM_CODEC, MorphIntoAnimalMessage::handleData);
	}
}
