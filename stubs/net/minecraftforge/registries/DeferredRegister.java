// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
        entries.put(id, factory);
        return new RegistryObject<>(id, () -> (I) registry.get(id));
    }

    /**
     * Fills the registry at once, ignoring the bus; Forge waits for the bus's registry event.
     */
    public void register(IEventBus bus) { entries.forEach((id, factory) -> registry.put(id, factory.get())); }
}
