// Stand-in for Minecraft's DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys have no id, the owner is ignored, and set never marks data dirty or syncs it.
 */
public final class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    public static <T> class_2940<T> method_12791(Class<?> owner, class_2943<T> handler) { return new class_2940<>(); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { return (T) values.get(key); }

    public <T> void method_12778(class_2940<T> key, T value) { values.put(key, value); }

    public static final class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public class_2945 build() { return new class_2945(values); }
    }
}
