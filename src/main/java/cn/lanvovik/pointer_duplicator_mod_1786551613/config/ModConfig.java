/*
 * Defines the mod's common TOML config. A static block builds the spec and the Common value holder
 * in one pass, and register() hands the spec to Forge. Other classes read values through
 * ModConfig.COMMON each time they need one, as CopyHandler does per copy and ClientCopyEvents does
 * per key press.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfig {
    public static final ForgeConfigSpec SPEC;
    public static final Common COMMON;

    static {
        // configure passes the builder to Common's constructor and then builds the spec. This way
        // COMMON's values and SPEC describe the same entries.
        Pair<Common, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = pair.getLeft();
        SPEC = pair.getRight();
    }

    public static class Common {
        public final ForgeConfigSpec.BooleanValue enableDuplication;
        public final ForgeConfigSpec.BooleanValue requireHeldItem;
        public final ForgeConfigSpec.BooleanValue shiftSafetyLock;
        public final ForgeConfigSpec.IntValue maxStackMultiplier;
        public final ForgeConfigSpec.IntValue useCooldownTicks;
        public final ForgeConfigSpec.BooleanValue xpCostEnabled;
        public final ForgeConfigSpec.IntValue xpCost;
        public final ForgeConfigSpec.EnumValue<OverflowHandling> overflowHandling;

        public Common(ForgeConfigSpec.Builder builder) {
            // Every entry sits under the general section. This push must stay paired with the pop
            // at the end of the constructor.
            builder.push("general");

            this.enableDuplication = builder
                    .comment("Master switch for the pointer duplication feature.")
                    .define("enableDuplication", true);

            this.requireHeldItem = builder
                    .comment("Require the player to hold the pointer duplicator in main/off hand to copy.")
                    .define("requireHeldItem", true);

            this.shiftSafetyLock = builder
                    .comment("Hold Shift to prevent accidental copying (safety lock).")
                    .define("shiftSafetyLock", true);

            // With the default of 2, a stack of 10 gets 10 more, reaching 20. A value of 1 adds
            // nothing to stackable items, because CopyHandler.buildCopy subtracts the current
            // count from the target.
            this.maxStackMultiplier = builder
                    .comment("Count multiplier for stackable items (2 = double). Capped by the item's max stack size.")
                    .defineInRange("maxStackMultiplier", 2, 1, 64);

            // Zero turns the cooldown off, since CopyHandler only reads and sets the cooldown when
            // this value is above zero.
            this.useCooldownTicks = builder
                    .comment("Cooldown ticks between each successful copy (specs: 5).")
                    .defineInRange("useCooldownTicks", 5, 0, 1200);

            this.xpCostEnabled = builder
                    .comment("Enable XP level cost (default disabled = no cost, 0 levels).")
                    .define("xpCostEnabled", false);

            this.xpCost = builder
                    .comment("XP levels cost per copy.")
                    .defineInRange("xpCost", 0, 0, 100);

            this.overflowHandling = builder
                    .comment("Overflow handling when inventory is full: DROP, STACK, or DROP_OR_STACK.")
                    .defineEnum("overflowHandling", OverflowHandling.DROP_OR_STACK);

            builder.pop();
        }
    }

    /**
     * In CopyHandler.handleOverflow, STACK and DROP_OR_STACK both merge into nearby matching drops
     * first. All three modes then drop whatever is left at the player.
     */
    public enum OverflowHandling {
        DROP,
        STACK,
        DROP_OR_STACK
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, SPEC, "pointer_duplicator.toml");
    }
}
