// Stand-in of Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

/**
 * Stores its item, whereas Minecraft finds it through a block lookup.
 */
public record Block(Item item) {
    public Item m_5456_() { return item; }
}
