// Stand-in for Minecraft's CopperGolemEntityRenderer.
package net.minecraft;

/**
 * Sets only age; the game's renderer fills much more of the state.
 */
public class class_11678 {
    public void method_72965(class_11573 golem, class_11679 state, float tickDelta) { state.age = golem.age + tickDelta; }
}
