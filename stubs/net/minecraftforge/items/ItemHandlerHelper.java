// Stand-in of Forge. It always inserts: the mod never simulates.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public class ItemHandlerHelper {
    /**
     * Accepts only the player main-inventory wrapper and edits its array, while Forge's takes any
     * item handler.
     */
    public static ItemStack insertItemStacked(PlayerMainInvWrapper inventory, ItemStack stack, boolean simulate) {
        ItemStack[] slots = inventory.inventory().items;
        stack = stack.m_41777_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < slots.length && !stack.m_41619_(); i++) {
                boolean empty = slots[i].m_41619_();
                if (pass == 0 ? empty || !ItemStack.m_150942_(slots[i], stack) : !empty) continue;
                int move = Math.min(stack.m_41613_(), stack.m_41741_() - slots[i].m_41613_());
                if (empty) {
                    slots[i] = stack.m_41777_();
                    slots[i].m_41764_(0);
                }
                slots[i].m_41769_(move);
                stack.m_41774_(move);
            }
        }
        return stack;
    }
}
