// Stand-in of Forge.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * The section name is ignored, so values are keyed by bare name instead of the nested path
         * Forge uses.
         */
        public Builder push(String name) { return this; }

        public Builder pop() { return this; }

        public Builder comment(String comment) { return this; }

        private <T, V extends ConfigValue<T>> V add(String name, V value, T defaultValue) {
            value.defaultValue = value.value = defaultValue;
            spec.values.put(name, value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) { return add(name, new BooleanValue(), defaultValue); }

        /**
         * Min and max are ignored, so no range is enforced, unlike Forge.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(name, new IntValue(), defaultValue); }

        public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue) { return add(name, new EnumValue<>(), defaultValue); }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        T defaultValue, value;

        public T get() { return value; }

        public T getDefault() { return defaultValue; }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {}
}
