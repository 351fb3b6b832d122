// Stand-in for Minecraft's Matrix4f: only what this mod calls.
package com.mojang.math;

public class Matrix4f {
    final float[] m = new float[16];

    /**
     * Starts as the identity, unlike Minecraft's no-argument Matrix4f, which leaves every entry
     * zero.
     */
    public Matrix4f() {
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    public Matrix4f(Matrix4f o) {
        System.arraycopy(o.m, 0, m, 0, 16);
    }

    public void multiply(Quaternion q) {
        Matrix3f.mul(m, 4, q.matrix());
    }

    public void scale(float x, float y, float z) {
        Matrix3f.mul(m, 4, new float[]{x, 0, 0, 0, y, 0, 0, 0, z});
    }

    public void translate(float x, float y, float z) {
        for (int r = 0; r < 4; r++) m[r * 4 + 3] += m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z;
    }
}
