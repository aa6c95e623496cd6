// Stand-in for Minecraft's AnimationState.
package net.minecraft;

public final class class_7094 {
    public float played;
}
