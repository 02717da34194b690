// MC stand-in.
package net.minecraft.util;

public interface Mth {
    /**
     * Exact here; Minecraft's sin and cos use a lookup table.
     */
    static float sin(float value) { return (float) Math.sin(value); }
    static float cos(float value) { return (float) Math.cos(value); }
    static double atan2(double y, double x) { return Math.atan2(y, x); }
}
