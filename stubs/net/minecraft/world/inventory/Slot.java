// Stand-in of Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public int f_40219_;
    public ItemStack item;

    /**
     * Holds its stack directly instead of reading a container.
     */
    public Slot(ItemStack item) { this.item = item; }

    public boolean m_6657_() { return !item.m_41619_(); }

    public ItemStack m_7993_() { return item; }
}
