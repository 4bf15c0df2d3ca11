// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    /**
     * Offhand is one stack here, not Minecraft's one-slot list.
     */
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
}
