// MC stand-in.
package net.minecraft.world.phys;

public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
    public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    /**
     * Zero length gives NaN here; Minecraft returns zero.
     */
    public Vec3 normalize() { return scale(1 / Math.sqrt(lengthSqr())); }
    public double horizontalDistance() { return Math.sqrt(x * x + z * z); }
    /**
     * Two decimals, unlike Minecraft.
     */
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
