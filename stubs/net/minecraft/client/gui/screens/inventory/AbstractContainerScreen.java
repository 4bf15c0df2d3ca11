// Stand-in of Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    private final Slot hoveredSlot;

    public AbstractContainerScreen(T menu, Slot hoveredSlot) {
        this.menu = menu;
        this.hoveredSlot = hoveredSlot;
    }

    public T m_6262_() { return menu; }

    /**
     * The slot is fixed at construction here; in Minecraft it follows the mouse.
     */
    public Slot getSlotUnderMouse() { return hoveredSlot; }
}
