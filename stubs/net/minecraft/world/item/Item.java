// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public final int maxStackSize;
    public final Rarity rarity;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize();
        this.rarity = properties.rarity();
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    @Override
    public String toString() {
        return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == this)
                .map(e -> e.getKey().m_135815_()).findFirst().orElse("air");
    }

    /**
     * Setters return new copies, while Minecraft's builder changes itself and returns the same
     * object.
     */
    public record Properties(int maxStackSize, Rarity rarity) {
        public Properties() { this(64, Rarity.COMMON); }

        public Properties m_41487_(int maxStackSize) { return new Properties(maxStackSize, rarity); }

        public Properties m_41497_(Rarity rarity) { return new Properties(maxStackSize, rarity); }
    }
}
