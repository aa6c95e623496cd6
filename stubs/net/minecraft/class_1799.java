// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * A stack is empty when it has no item or a count of zero or less, and then it reports no item and
 * a count of zero.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public int damage;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    public class_1792 method_7909() { return this.method_7960() ? null : item; }

    public int method_7947() { return this.method_7960() ? 0 : count; }

    public boolean method_31574(class_1792 item) { return this.method_7909() == item; }

    public class_1799 split(int amount) {
        int taken = Math.min(amount, this.method_7947());
        count -= taken;
        return new class_1799(item, taken);
    }

    public void method_57008(int amount, class_1309 entity) { count -= isCreative(entity) ? 0 : amount; }

    /**
     * Only adds damage, whereas Minecraft also breaks the stack once its damage reaches the item's
     * maximum.
     */
    public void method_71012(int amount, class_1309 entity, class_1268 hand) { damage += isCreative(entity) ? 0 : amount; }

    private static boolean isCreative(class_1309 entity) { return entity instanceof class_1657 player && player.creative; }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9334<T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9334<T> type) { return (T) components.get(type); }

    @Override
    public String toString() { return count + " " + item + (components.isEmpty() ? "" : " " + components.values()); }
}
