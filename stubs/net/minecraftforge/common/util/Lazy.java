// Stand-in of Forge.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T> {
    static <T> Lazy<T> of(Supplier<T> factory) {
        List<T> value = new ArrayList<>(1);
        return () -> {
            if (value.isEmpty()) value.add(factory.get());
            return value.get(0);
        };
    }
}
