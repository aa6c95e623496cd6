// Stand-in for Minecraft's CopperGolemEntityRenderState.
package net.minecraft;

public class class_11679 {
    public float age;
    public final class_7094 idleAnimationState = new class_7094();
}
