// Stand-in for Minecraft's BlockState.
package net.minecraft;

/**
 * Shape ignores world and position.
 */
public record class_2680(class_238 collisionBox) {
    public class_265 method_26220(class_1937 world, class_2338 pos) { return new class_265(collisionBox); }
}
