// Stand-in of Forge.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> channels = new HashMap<>();

    /**
     * Both acceptance predicates are ignored; Forge uses them to check remote versions.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        SimpleChannel channel = new SimpleChannel(version.get());
        channels.put(name, channel);
        return channel;
    }
}
