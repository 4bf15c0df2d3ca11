// Stand-in of Forge.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public final String version;
    public final List<MessageBuilder<?>> messages = new ArrayList<>();
    public ServerPlayer connected;

    public SimpleChannel(String version) { this.version = version; }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        MessageBuilder<M> builder = new MessageBuilder<>();
        builder.type = type;
        builder.id = id;
        builder.direction = direction;
        return builder;
    }

    /**
     * Nothing crosses a network: every added builder whose type equals the message class encodes,
     * decodes and handles it at once, unlike Forge, which sends a packet to the server.
     */
    public void sendToServer(Object message) {
        for (MessageBuilder<?> builder : messages) {
            if (builder.type == message.getClass()) builder.send(message);
        }
    }

    public class MessageBuilder<M> {
        public Class<M> type;
        public int id;
        public NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() { messages.add(this); }

        private void send(Object message) {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(connected);
            consumer.accept(decoder.apply(buf), () -> context);
        }
    }
}
