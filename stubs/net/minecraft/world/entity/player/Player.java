// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public int f_36078_;
    public AbstractContainerMenu f_36096_;

    public Player(Level level) { super(level, 0, 0, 0, 0.6, 1.8); }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }

    public Inventory m_150109_() { return inventory; }

    /**
     * Any of the 36 slots can be returned here, whereas Minecraft gives an empty stack when
     * selected is outside the hotbar.
     */
    public ItemStack m_21205_() { return inventory.items[inventory.selected]; }

    public ItemStack m_21206_() { return inventory.offhand; }
}
