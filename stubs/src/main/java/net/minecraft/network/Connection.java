// Stand-in for the game's class.
package net.minecraft.network;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.*;

public class Connection {
	public static final Map<CustomPacketPayload.Type<?>, Object[]> PAYLOADS = new HashMap<>();
	private static final ArrayDeque<Runnable> IN_FLIGHT = new ArrayDeque<>();
	private final PacketFlow flow;
	private final Supplier<? extends Player> receiver;

	public Connection(PacketFlow flow, Supplier<? extends Player> receiver) {
		this.flow = flow;
		this.receiver = receiver;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void send(CustomPacketPayload payload) {
		Object[] codecAndHandler = PAYLOADS.get(payload.type());
		if (codecAndHandler == null)
			throw new IllegalStateException("Unknown payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), Level.REGISTRY_ACCESS);
		((StreamCodec) codecAndHandler[0]).encode(buffer, payload);
		// No channel is used; delivery waits for deliverAll.
		IN_FLIGHT.add(() -> ((IPayloadHandler) codecAndHandler[1]).handle(((StreamCodec) codecAndHandler[0]).decode(buffer), new IPayloadContext() {
			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return receiver.get();
			}

			public Connection connection() {
				return Connection.this;
			}

			// Runs the work at once on the delivering thread; the game schedules it on the main
			// thread.
			public CompletableFuture<Void> enqueueWork(Runnable work) {
				try {
					work.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}
		}));
	}

	public static void deliverAll() {
		while (!IN_FLIGHT.isEmpty())
			IN_FLIGHT.poll().run();
	}

	public void disconnect(Component reason) {
		// Only prints; the game closes the channel.
		System.out.println("disconnected: " + reason.getString());
	}
}
