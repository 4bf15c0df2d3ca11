/*
 * Builds the networking channel, registers CopyItemPacket as a client-to-server message, and
 * exposes a send helper. Until register has run, sendToServer drops messages without error.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Post-incremented for each registered message, so each type gets its own discriminator
     * starting at 0.
     */
    private static int id = 0;
    private static SimpleChannel INSTANCE;

    /**
     * 由 FMLCommonSetupEvent 通过 enqueueWork 调用。
     */
    public static void register() {
        // Client and server accept each other only when both report exactly the version string
        // "1".
        SimpleChannel channel = NetworkRegistry.newSimpleChannel(
                ResourceLocation.fromNamespaceAndPath("pointer_duplicator_mod_1786551613", "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        channel.messageBuilder(CopyItemPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(CopyItemPacket::encode)
                .decoder(CopyItemPacket::new)
                .consumerMainThread(CopyItemPacket::handle)
                .add();

        // Assigned only after the message is added, so sendToServer never sees a channel without
        // its packet.
        INSTANCE = channel;
    }

    public static void sendToServer(Object message) {
        if (INSTANCE != null) INSTANCE.sendToServer(message);
    }
}
