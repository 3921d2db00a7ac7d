// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

/** A message crosses as bytes: its index, then what its encoder writes; the other side decodes and handles it. */
public class SimpleChannel {
    private final Map<Class<?>, Integer> indices = new HashMap<>();
    private final Map<Integer, Message<?>> messages = new HashMap<>();

    /**
     * Forge returns a handler object from this method; this stub returns nothing.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        indices.put(type, index);
        messages.put(index, new Message<>(type, encoder, decoder, handler));
    }

    /**
     * Unlike Forge, no packet is queued: the message is encoded, decoded and handled at once on
     * the calling thread, before this returns.
     */
    public <M> void sendTo(M message, NetworkManager manager, NetworkDirection direction) {
        deliver(message, direction == NetworkDirection.PLAY_TO_SERVER ? manager.getPlayer() : null);
    }

    /** Dropped while the client is in no world. */
    public <M> void sendToServer(M message) {
        if (NetworkManager.client != null) deliver(message, NetworkManager.client.getPlayer());
    }

    private void deliver(Object message, ServerPlayerEntity sender) {
        int index = indices.get(message.getClass());
        PacketBuffer out = new PacketBuffer().writeByte(index);
        messages.get(index).encode(message, out);
        PacketBuffer in = new PacketBuffer(out.toByteArray());
        messages.get((int) in.readByte()).handle(in, new NetworkEvent.Context(sender));
    }

    private static class Message<M> {
        private final Class<M> type;
        private final BiConsumer<M, PacketBuffer> encoder;
        private final Function<PacketBuffer, M> decoder;
        private final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }

        void encode(Object message, PacketBuffer buffer) {
            encoder.accept(type.cast(message), buffer);
        }

        void handle(PacketBuffer buffer, NetworkEvent.Context context) {
            handler.accept(decoder.apply(buffer), () -> context);
        }
    }
}
