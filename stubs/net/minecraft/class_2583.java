// Stand-in for Minecraft's Style.
package net.minecraft;

/**
 * Plain booleans; the game keeps unset flags as null.
 */
public record class_2583(class_124 color, boolean bold, boolean italic, boolean underlined) {
    public static final class_2583 field_24360 = new class_2583(null, false, false, false);

    public class_2583 method_10977(class_124 color) { return new class_2583(color, bold, italic, underlined); }

    public class_2583 method_10982(boolean bold) { return new class_2583(color, bold, italic, underlined); }

    public class_2583 method_10978(boolean italic) { return new class_2583(color, bold, italic, underlined); }

    public class_2583 method_30938(boolean underlined) { return new class_2583(color, bold, italic, underlined); }
}
