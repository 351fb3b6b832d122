// Stand-in for Minecraft's Quaternion: only what this mod calls.
package com.mojang.math;

public class Quaternion {
    /**
     * Fixed once built, while Minecraft's Quaternion changes in place through its mul methods.
     */
    final float i, j, k, r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) angle *= (float) Math.PI / 180F;
        float s = (float) Math.sin(angle / 2);
        i = axis.x * s;
        j = axis.y * s;
        k = axis.z * s;
        r = (float) Math.cos(angle / 2);
    }

    float[] matrix() {
        return new float[]{1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j)};
    }
}
