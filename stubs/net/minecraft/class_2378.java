// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.value(), entry);
        return entry;
    }

    public static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        // A repeated id silently overwrites the entry, whereas Minecraft's registries reject
        // duplicates.
        registry.entries.put(class_2960.method_60654(id), entry);
        return entry;
    }

    public T method_10223(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(T entry) {
        return entries.keySet().stream().filter(id -> entries.get(id) == entry).findFirst().orElse(null);
    }
}
