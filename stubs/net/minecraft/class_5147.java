// Stand-in for Minecraft's Shearable.
package net.minecraft;

public interface class_5147 { }
