// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.Map;

/**
 * Entities get a fixed type, tracked data built once at construction, and an age counter. Sounds,
 * drops and events are only recorded on the world.
 */
public abstract class class_1297 {
    protected final class_1299<?> type;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = new class_5819();
    private final class_1937 world;
    public int age;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    public class_1937 method_73183() { return world; }

    public void method_5773() { age++; }

    public void method_5783(class_3414 sound, float volume, float pitch) { world.sounds.add(sound); }

    public void method_56078(class_3414 sound) { this.method_5783(sound, 1.0F, 1.0F); }

    public void method_5699(class_3218 world, class_1799 stack, float yOffset) {
        if (!stack.method_7960()) {
            world.dropped.add(stack);
        }
    }

    public void method_32875(class_5712 event, class_1297 source) { world.events.add(Map.entry(event, source)); }

    /** The box of the entity's size where it stands, at the origin. */
    public class_238 method_5829() { return new class_238(-type.width() / 2, 0, -type.width() / 2, type.width() / 2, type.height(), type.width() / 2); }
}
