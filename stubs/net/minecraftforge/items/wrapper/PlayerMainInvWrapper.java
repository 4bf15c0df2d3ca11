// Stand-in of Forge.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;

/**
 * Only holds the inventory; Forge's wrapper also offers item-handler slot methods.
 */
public record PlayerMainInvWrapper(Inventory inventory) {}
