/*
 * Copies items for a ServerPlayer. handle duplicates the contents of a slot in the open menu, and
 * handleBlock gives one item for a block state. Both pass config gates, insert into the main
 * inventory, send any leftover to handleOverflow and then start a cooldown. buildCopy decides how
 * many items to add. The leftover is either merged into nearby item entities by stackToNearby or
 * dropped by spawnDrop. Both entry points share one cooldown, kept on player.m_36335_() under
 * ModItems.POINTER_DUPLICATOR.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.duplication;

import cn.lanvovik.pointer_duplicator_mod_1786551613.config.ModConfig;
import cn.lanvovik.pointer_duplicator_mod_1786551613.item.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public class CopyHandler {
    private CopyHandler() {
    }

    /**
     * Every gate runs before anything changes, so an early return neither charges levels nor
     * inserts items.
     */
    public static void handle(ServerPlayer player, int containerId, int slotIndex) {
        if (player == null) return;
        Level level = player.m_9236_();
        if (level == null || level.f_46443_) return;

        if (!ModConfig.COMMON.enableDuplication.get()) return;

        if (ModConfig.COMMON.shiftSafetyLock.get() && player.m_6144_()) {
            return;
        }

        if (ModConfig.COMMON.requireHeldItem.get() && !holdingDuplicator(player)) return;

        int cooldown = ModConfig.COMMON.useCooldownTicks.get();
        if (cooldown > 0 && player.m_36335_().m_41519_(ModItems.POINTER_DUPLICATOR.get())) {
            return;
        }

        int levels = 0;
        if (ModConfig.COMMON.xpCostEnabled.get()) {
            levels = ModConfig.COMMON.xpCost.get();
            // Example: xpCost 3 with f_36078_ at 2 stops here. If xpCostEnabled is on but xpCost
            // is 0, levels stays 0 and neither this test nor the later charge applies.
            if (levels > 0 && player.f_36078_ < levels) return;
        }

        AbstractContainerMenu menu = player.f_36096_;
        // containerId and slotIndex come from the client. They must match the open menu and fall
        // inside its f_38839_ list before m_38853_ is called.
        if (menu == null || menu.f_38840_ != containerId) return;
        if (slotIndex < 0 || slotIndex >= menu.f_38839_.size()) return;

        Slot slot = menu.m_38853_(slotIndex);
        if (slot == null || !slot.m_6657_()) return;

        ItemStack source = slot.m_7993_();
        if (source.m_41619_() || source.m_150930_(ModItems.POINTER_DUPLICATOR.get())) return;

        ItemStack copy = buildCopy(source);
        if (copy.m_41619_()) return;

        // Levels are only charged once a copy is actually produced
        if (levels > 0) {
            player.m_6749_(-levels);
        }

        // insertItemStacked fills matching stacks before other slots. The returned remainder is
        // whatever did not fit.
        ItemStack remainder = ItemHandlerHelper.insertItemStacked(new PlayerMainInvWrapper(player.m_150109_()),
                copy, false);
        handleOverflow(player, remainder);

        if (cooldown > 0) {
            player.m_36335_().m_41524_(ModItems.POINTER_DUPLICATOR.get(), cooldown);
        }
    }

    /**
     * Gives one item of the block's item form. Only the enable, Shift lock and cooldown settings
     * are read here; requireHeldItem and the XP cost are not.
     */
    public static void handleBlock(ServerPlayer player, BlockState state) {
        if (player == null || state == null) return;
        Level level = player.m_9236_();
        if (level == null || level.f_46443_) return;

        if (!ModConfig.COMMON.enableDuplication.get()) return;

        if (ModConfig.COMMON.shiftSafetyLock.get() && player.m_6144_()) return;

        int cooldown = ModConfig.COMMON.useCooldownTicks.get();
        if (cooldown > 0 && player.m_36335_().m_41519_(ModItems.POINTER_DUPLICATOR.get())) return;

        Block block = state.m_60734_();
        Item item = block.m_5456_();
        if (item == Items.f_41852_) return;

        ItemStack copy = new ItemStack(item);
        if (copy.m_41619_()) return;

        ItemStack remainder = ItemHandlerHelper.insertItemStacked(new PlayerMainInvWrapper(player.m_150109_()),
                copy, false);
        handleOverflow(player, remainder);

        if (cooldown > 0) {
            player.m_36335_().m_41524_(ModItems.POINTER_DUPLICATOR.get(), cooldown);
        }
    }

    /**
     * The returned stack holds only the items to add, not the new total. Example with multiplier 2
     * and cap 64: a stack of 10 gives 10 more, a stack of 40 gives 24 because the target is
     * clamped to 64, and 64 gives nothing.
     */
    private static ItemStack buildCopy(ItemStack source) {
        int cap = source.m_41741_();
        int addCount;
        if (source.m_41753_()) {
            int multiplier = Math.max(1, ModConfig.COMMON.maxStackMultiplier.get());
            int targetCount = Math.min(source.m_41613_() * multiplier, cap);
            addCount = targetCount - source.m_41613_();
        } else {
            // Non-stackable items are copied one at a time
            addCount = 1;
        }

        if (addCount <= 0) {
            return ItemStack.f_41583_;
        }

        ItemStack copy = source.m_41777_();
        copy.m_41764_(addCount);
        return copy;
    }

    /**
     * Modes differ only in whether stackToNearby runs first, which DROP skips. Anything still left
     * always ends in spawnDrop.
     */
    private static void handleOverflow(ServerPlayer player, ItemStack remainder) {
        if (remainder.m_41619_()) return;
        ModConfig.OverflowHandling mode = ModConfig.COMMON.overflowHandling.get();
        if (mode == ModConfig.OverflowHandling.STACK || mode == ModConfig.OverflowHandling.DROP_OR_STACK) {
            remainder = stackToNearby(player, remainder);
        }
        if (remainder.m_41619_()) return;
        if (mode == ModConfig.OverflowHandling.STACK) {
            if (!remainder.m_41619_()) {
                spawnDrop(player, remainder); // fallback: avoid loss
            }
            return;
        }
        // DROP or DROP_OR_STACK fallback -> drop remainder
        if (!remainder.m_41619_()) {
            spawnDrop(player, remainder);
        }
    }

    /**
     * Mutates and returns the stack it is given. It scans entities in the player's box widened by
     * m_82400_(4.0) that pass m_6084_ and ItemStack.m_150942_, and tops each up to its cap.
     * Example: an entity holding 60 of 64 takes 4 from a remainder of 10, leaving 6.
     */
    private static ItemStack stackToNearby(ServerPlayer player, ItemStack stack) {
        if (stack.m_41619_()) return stack;
        Level level = player.m_9236_();
        List<ItemEntity> nearby = level.m_6443_(ItemEntity.class, player.m_20191_().m_82400_(4.0),
                e -> e.m_6084_() && !e.m_32055_().m_41619_() && ItemStack.m_150942_(e.m_32055_(), stack));
        for (ItemEntity e : nearby) {
            if (stack.m_41619_()) break;
            // The entity's stack is edited as a copy and set back through m_32045_, rather than
            // changed in place.
            ItemStack entStack = e.m_32055_().m_41777_();
            int space = entStack.m_41741_() - entStack.m_41613_();
            if (space <= 0) continue;
            int move = Math.min(space, stack.m_41613_());
            entStack.m_41769_(move);
            e.m_32045_(entStack);
            stack.m_41774_(move);
        }
        return stack;
    }

    private static void spawnDrop(ServerPlayer player, ItemStack stack) {
        if (stack.m_41619_()) return;
        // The drop appears at the player's position, with 0.5 added to the m_20186_ coordinate.
        player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(),
                stack));
    }

    private static boolean holdingDuplicator(ServerPlayer player) {
        return player.m_21205_().m_150930_(ModItems.POINTER_DUPLICATOR.get()) ||
                player.m_21206_().m_150930_(ModItems.POINTER_DUPLICATOR.get());
    }
}
