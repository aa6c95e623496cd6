// Stand-in for Minecraft's EntityType.
package net.minecraft;

/**
 * Max health sits on the type here; the game sets it through attributes.
 */
public record class_1299<T>(float width, float height, float maxHealth) {
    public static final class_1299<class_11573> COPPER_GOLEM = new class_1299<>(0.49F, 0.98F, 12.0F);
    public static final class_1299<class_1657> PLAYER = new class_1299<>(0.6F, 1.8F, 20.0F);
}
