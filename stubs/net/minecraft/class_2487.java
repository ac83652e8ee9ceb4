// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }

    public class_2520 method_10566(String key, class_2520 element) {
        return values.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    public boolean method_10545(String key) { return values.containsKey(key); }
    public class_2520 method_10580(String key) { return get(key, class_2520.class).orElse(null); }
    public Optional<String> method_10558(String key) { return get(key, String.class); }
    public Optional<Long> method_10537(String key) { return get(key, Long.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<Double> method_10574(String key) { return get(key, Double.class); }
    public Optional<class_2499> method_10554(String key) { return get(key, class_2499.class); }

    private <T> Optional<T> get(String key, Class<T> type) {
        Object value = values.get(key);
        // A value of another numeric type reads as empty here, while Minecraft's compound converts
        // between numbers.
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }
}
