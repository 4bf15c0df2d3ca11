/*
 * Turns a press of the copy key in a container screen into a CopyItemPacket for the slot under the
 * mouse. It listens to ScreenEvent.KeyPressed.Pre and filters by ModKeyMappings.COPY_KEY and the
 * Shift lock setting. It then sends the menu's container id and the slot index, the same pair that
 * CopyHandler.handle rechecks against the player's open menu. The event is never cancelled here.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.client;

import cn.lanvovik.pointer_duplicator_mod_1786551613.PointerDuplicatorMod;
import cn.lanvovik.pointer_duplicator_mod_1786551613.config.ModConfig;
import cn.lanvovik.pointer_duplicator_mod_1786551613.networking.CopyItemPacket;
import cn.lanvovik.pointer_duplicator_mod_1786551613.networking.ModMessages;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PointerDuplicatorMod.MOD_ID, value = Dist.CLIENT)
public class ClientCopyEvents {
    @SubscribeEvent
    public static void onKeyPressed(ScreenEvent.KeyPressed.Pre event) {
        // A key is built from the raw key and scan codes, so whatever key COPY_KEY is currently
        // bound to is what gets matched.
        if (!ModKeyMappings.COPY_KEY.get().isActiveAndMatches(
                InputConstants.m_84827_(event.getKeyCode(), event.getScanCode()))) {
            return;
        }
        // 如果配置启用了 Shift 安全锁，则在按住 Shift 时不拦截它
        if (ModConfig.COMMON.shiftSafetyLock.get() && Screen.m_96638_()) {
            return;
        }
        Screen screen = event.getScreen();
        if (screen instanceof AbstractContainerScreen<?> containerScreen) {
            Slot slot = containerScreen.getSlotUnderMouse();
            // getSlotUnderMouse gives null when the pointer is not over a slot. The server tests
            // slot.m_6657_() again, so this check only saves a useless packet.
            if (slot != null && slot.m_6657_()) {
                int containerId = containerScreen.m_6262_().f_38840_;
                int slotIndex = slot.f_40219_;
                ModMessages.sendToServer(new CopyItemPacket(containerId, slotIndex));
            }
        }
    }
}
