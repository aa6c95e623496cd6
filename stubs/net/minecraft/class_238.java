// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
        return new class_238(center.x() - dx / 2, center.y() - dy / 2, center.z() - dz / 2, center.x() + dx / 2, center.y() + dy / 2, center.z() + dz / 2);
    }

    public double method_17939() { return maxX - minX; }

    public double method_17940() { return maxY - minY; }

    public double method_17941() { return maxZ - minZ; }

    public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }

    public class_238 method_996(class_2338 pos) { return new class_238(minX + pos.x(), minY + pos.y(), minZ + pos.z(), maxX + pos.x(), maxY + pos.y(), maxZ + pos.z()); }

    public boolean method_994(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }

    public class_243 center() { return new class_243((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }
}
