/*
 * Declares the mod's item registry and its single duplicator item. The supplier builds the item
 * lazily when Forge fires registration, so register must be handed the mod event bus before that
 * event.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "pointer_duplicator_mod_1786551613");

    /**
     * This reference is filled only after registration, and calling get before the registry event
     * has run throws.
     */
    public static final RegistryObject<Item> POINTER_DUPLICATOR =
            ITEMS.register("pointer_duplicator",
                    () -> new PointerDuplicatorItem(
                            new Item.Properties()
                                    .m_41487_(64)
                                    .m_41497_(Rarity.EPIC)
                    ));

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
