/*
 * Item that acts when used on a block, and only on the logical server: it passes the server player
 * and the clicked block's state to the copy handler. On the client side it does nothing beyond
 * returning the success result.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.item;

import cn.lanvovik.pointer_duplicator_mod_1786551613.duplication.CopyHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class PointerDuplicatorItem extends Item {
    public PointerDuplicatorItem(Properties properties) {
        super(properties);
    }

    /**
     * On the server, hands the player and the clicked block's state to CopyHandler.handleBlock.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // A client-side level, or a context whose player is not a ServerPlayer (null included),
        // skips the handler.
        if (!level.f_46443_ && context.m_43723_() instanceof ServerPlayer player) {
            CopyHandler.handleBlock(player, level.m_8055_(context.m_8083_()));
        }
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so the use is
        // claimed on both sides.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
