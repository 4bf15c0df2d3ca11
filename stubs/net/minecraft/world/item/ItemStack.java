// Stand-in of Minecraft.
package net.minecraft.world.item;

import java.util.Objects;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    public Object tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }

    public boolean m_150930_(Item item) { return this.item == item; }

    public int m_41741_() { return item.maxStackSize; }

    /**
     * Only the max stack size is checked; Minecraft also treats damaged damageable items as
     * unstackable.
     */
    public boolean m_41753_() { return m_41741_() > 1; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag;
        return copy;
    }

    public void m_41764_(int count) { this.count = count; }

    public void m_41769_(int amount) { count += amount; }

    public void m_41774_(int amount) { count -= amount; }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item && Objects.equals(a.tag, b.tag); }

    @Override
    public String toString() { return m_41613_() + " " + item; }
}
