// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 implements class_3414 { field_14598, field_61981, field_21077, field_61188 }
