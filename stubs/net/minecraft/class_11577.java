// Stand-in for Minecraft's CopperGolemState.
package net.minecraft;

public enum class_11577 { IDLE, GETTING_ITEM, DROPPING_ITEM }
