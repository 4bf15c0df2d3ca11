/*
 * Subscribes to two mod-bus lifecycle events. Common setup queues the network channel
 * registration, and data gathering attaches the item model generator, which runs only when client
 * data is requested.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.event;

import cn.lanvovik.pointer_duplicator_mod_1786551613.datagen.ModItemModelProvider;
import cn.lanvovik.pointer_duplicator_mod_1786551613.networking.ModMessages;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "pointer_duplicator_mod_1786551613", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusEvents {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the call to the main thread, because setup handlers can run in
        // parallel and ModMessages.register writes unsynchronized static fields.
        event.enqueueWork(ModMessages::register);
    }

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeClient(),
                new ModItemModelProvider(generator.getPackOutput(), event.getExistingFileHelper()));
    }
}
