// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

public record class_265(class_238 box) {
    public class_238 method_1107() { return box; }
}
