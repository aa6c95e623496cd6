// Stand-in for Minecraft's keyframe animation.
package net.minecraft;

/**
 * Only stores age times speed in the state.
 */
public final class class_11509 {
    public void method_71985(class_7094 state, float age) { this.method_71986(state, age, 1.0F); }

    public void method_71986(class_7094 state, float age, float speed) { state.played = age * speed; }
}
