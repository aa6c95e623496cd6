// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

/**
 * Sounds are only recorded; other arguments are ignored.
 */
public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public void method_43129(class_1657 except, class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
