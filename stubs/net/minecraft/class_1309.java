// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

/**
 * Health is kept in tracked data, clamped between zero and the type's maximum. Effects and
 * equipment are kept in enum maps.
 */
public abstract class class_1309 extends class_1297 {
    private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.FLOAT);
    private final Map<class_1294, class_1293> effects = new EnumMap<>(class_1294.class);
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Set<class_1304> guaranteedDrops = EnumSet.noneOf(class_1304.class);

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5693(class_2945.class_9222 builder) { builder.method_56912(HEALTH, type.maxHealth()); }

    public float method_6032() { return field_6011.method_12789(HEALTH); }

    public void setHealth(float health) { field_6011.method_12778(HEALTH, Math.max(0.0F, Math.min(health, type.maxHealth()))); }

    public void method_6025(float amount) {
        if (this.method_6032() > 0.0F) {
            this.setHealth(this.method_6032() + amount);
        }
    }

    public void addEffect(class_1293 effect) { effects.put(effect.effect(), effect); }

    public void removeEffect(class_1294 effect) { effects.remove(effect); }

    public class_1293 method_6112(class_1294 effect) { return effects.get(effect); }

    public class_1799 getEquippedStack(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public class_1799 method_6047() { return this.getEquippedStack(class_1304.field_6173); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public void method_25939(class_1304 slot) { guaranteedDrops.add(slot); }
}
