/*
 * Mod entry point found through the @Mod annotation. Its constructor registers the common config
 * file first, then passes the mod event bus to ModItems.register.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613;

import cn.lanvovik.pointer_duplicator_mod_1786551613.config.ModConfig;
import cn.lanvovik.pointer_duplicator_mod_1786551613.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(PointerDuplicatorMod.MOD_ID)
public class PointerDuplicatorMod {
    public static final String MOD_ID = "pointer_duplicator_mod_1786551613";
    public static final Logger LOGGER = LogManager.getLogger();

    public PointerDuplicatorMod() {
        ModConfig.register();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modBus);
    }
}
