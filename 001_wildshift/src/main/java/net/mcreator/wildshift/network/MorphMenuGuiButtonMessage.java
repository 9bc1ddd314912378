/*
 * Carries a click on the morph menu screen to the server as four ints, a button id plus a
 * position. On the main server thread it runs the matching page procedure for the sending player.
 * Button 0 applies the current page as the chosen animal, 1 turns to the next page and 2 to the
 * previous one. Any other id does nothing.
 */
package net.mcreator.wildshift.network;

import net.mcreator.wildshift.WildshiftMod;
import net.mcreator.wildshift.procedures.MorphpageEnterProcedure;
import net.mcreator.wildshift.procedures.MorphpageNextProcedure;
import net.mcreator.wildshift.procedures.MorphpagePreviousProcedure;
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
public record MorphMenuGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<MorphMenuGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WildshiftMod.MODID, "morph_menu_gui_buttons"));
	/**
	 * The four ints are written and read in the same order: buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MorphMenuGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MorphMenuGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MorphMenuGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MorphMenuGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MorphMenuGuiButtonMessage message, final IPayloadContext context) {
		// Only server-bound packets are handled, and the client ignores its copy of this
		// bidirectional message.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued onto the server thread because the procedures change player data and sync it.
			// Any exception ends the connection and shows its message.
			context.enqueueWork(() -> {
				handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The ids are exclusive, so at most one procedure runs per click. For example, id 1 on
		// page 0 moves the player to page 1.
		if (buttonID == 0) {
			MorphpageEnterProcedure.execute(entity);
		}
		if (buttonID == 1) {
			MorphpageNextProcedure.execute(entity);
		}
		if (buttonID == 2) {
			MorphpagePreviousProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WildshiftMod.addNetworkMessage(MorphMenuGuiButtonMessage.TYPE, MorphMenuGuiButtonMessage.STREAM_CODEC, MorphMenuGuiButtonMessage::handleData);
	}
}
