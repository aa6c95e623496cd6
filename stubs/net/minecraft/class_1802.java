// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Items here are plain objects, never registered.
 */
public final class class_1802 {
    public static final class_1792 field_27023 = new class_5537("bundle");
    public static final class_1792 field_27022 = new class_1792("copper_ingot");
    public static final class_1792 field_8868 = new class_1792("shears");
}
