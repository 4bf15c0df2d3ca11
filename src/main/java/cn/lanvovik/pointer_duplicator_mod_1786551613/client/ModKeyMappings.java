/*
 * Declares the copy key binding, with R as its default and the GUI conflict context. It registers
 * the binding during RegisterKeyMappingsEvent on the client mod bus.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.client;

import cn.lanvovik.pointer_duplicator_mod_1786551613.PointerDuplicatorMod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PointerDuplicatorMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModKeyMappings {
    /**
     * Lazy builds the KeyMapping on the first get() and caches it, so register and
     * ClientCopyEvents share one instance. The two strings are translation keys for the binding
     * name and its controls category.
     */
    public static final Lazy<KeyMapping> COPY_KEY = Lazy.of(() -> new KeyMapping(
            "key." + PointerDuplicatorMod.MOD_ID + ".copy",
            KeyConflictContext.GUI,
            InputConstants.Type.KEYSYM,
            82, // GLFW key code for R
            "key.categories." + PointerDuplicatorMod.MOD_ID));

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(COPY_KEY.get());
    }
}
