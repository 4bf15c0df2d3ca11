// Stand-in of Minecraft.
package net.minecraft.world.inventory;

import java.util.*;

public class AbstractContainerMenu {
    public final int f_38840_;
    public final List<Slot> f_38839_ = new ArrayList<>();

    public AbstractContainerMenu(int containerId) { this.f_38840_ = containerId; }

    /**
     * Returns nothing, whereas Minecraft's addSlot returns the slot.
     */
    public void addSlot(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }
}
