// Stand-in for Minecraft's Matrix3f: only what this mod calls.
package com.mojang.math;

public class Matrix3f {
    final float[] m = new float[9];

    public Matrix3f() {
        m[0] = m[4] = m[8] = 1;
    }

    public Matrix3f(Matrix3f o) {
        System.arraycopy(o.m, 0, m, 0, 9);
    }

    public void multiply(Quaternion q) {
        mul(m, 3, q.matrix());
    }

    public void scale(float x, float y, float z) {
        mul(m, 3, new float[]{x, 0, 0, 0, y, 0, 0, 0, z});
    }

    /**
     * Normalizes, giving zero for a zero result; Minecraft's normal transform keeps the length.
     */
    public Vector4f transform(float x, float y, float z) {
        float[] o = new float[3];
        for (int r = 0; r < 3; r++) o[r] = m[r * 3] * x + m[r * 3 + 1] * y + m[r * 3 + 2] * z;
        float l = (float) Math.sqrt(o[0] * o[0] + o[1] * o[1] + o[2] * o[2]);
        return l == 0 ? new Vector4f(0, 0, 0, 0) : new Vector4f(o[0] / l, o[1] / l, o[2] / l, 0);
    }

    static void mul(float[] m, int n, float[] b) {
        for (int r = 0; r < n; r++) {
            float x = m[r * n], y = m[r * n + 1], z = m[r * n + 2];
            for (int c = 0; c < 3; c++) m[r * n + c] = x * b[c] + y * b[3 + c] + z * b[6 + c];
        }
    }
}
