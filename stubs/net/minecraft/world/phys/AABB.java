// MC stand-in.
package net.minecraft.world.phys;

public class AABB {
    final double[] min, max;
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) { min = new double[] {x1, y1, z1}; max = new double[] {x2, y2, z2}; }
    public AABB inflate(double d) { return new AABB(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d); }
    public AABB expandTowards(Vec3 v) { return new AABB(min[0] + Math.min(v.x, 0), min[1] + Math.min(v.y, 0), min[2] + Math.min(v.z, 0), max[0] + Math.max(v.x, 0), max[1] + Math.max(v.y, 0), max[2] + Math.max(v.z, 0)); }
    public boolean intersects(AABB o) {
        for (int i = 0; i < 3; i++) if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
        return true;
    }
}
