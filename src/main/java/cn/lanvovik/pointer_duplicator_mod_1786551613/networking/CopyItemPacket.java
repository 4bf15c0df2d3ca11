/*
 * Carries a client's request to duplicate one stack, named by its open container id and slot
 * index. The two ints are written and read in the same order. On the server the packet is decoded,
 * and the copy then runs on the main thread for the sending player through CopyHandler.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.networking;

import cn.lanvovik.pointer_duplicator_mod_1786551613.duplication.CopyHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CopyItemPacket {

    private final int containerId;
    private final int slotIndex;

    public CopyItemPacket(int containerId, int slotIndex) {
        this.containerId = containerId;
        this.slotIndex = slotIndex;
    }

    public CopyItemPacket(FriendlyByteBuf buf) {
        this.containerId = buf.readInt();
        this.slotIndex = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(containerId);
        buf.writeInt(slotIndex);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            // The sender is null when the packet did not come from a player connection, so nothing
            // is copied.
            if (sender == null) return;
            CopyHandler.handle(sender, containerId, slotIndex);
        });
        ctx.setPacketHandled(true);
        return true;
    }
}
