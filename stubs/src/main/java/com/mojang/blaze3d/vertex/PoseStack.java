// Stand-in for Minecraft's PoseStack: only what this mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

    public void m_85836_() {
        Pose p = stack.getLast();
        stack.addLast(new Pose(new Matrix4f(p.m_85861_()), new Matrix3f(p.m_85864_())));
    }

    public void m_85849_() {
        stack.removeLast();
    }

    public Pose m_85850_() {
        return stack.getLast();
    }

    public void m_85837_(double x, double y, double z) {
        stack.getLast().m_85861_().translate((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) {
        stack.getLast().m_85861_().scale(x, y, z);
        // Minecraft keeps the normal matrix for equal positive factors and applies a cube-root
        // factor; this stub does neither.
        stack.getLast().m_85864_().scale(1 / x, 1 / y, 1 / z);
    }

    public void m_85845_(Quaternion q) {
        stack.getLast().m_85861_().multiply(q);
        stack.getLast().m_85864_().multiply(q);
    }

    public record Pose(Matrix4f m_85861_, Matrix3f m_85864_) {
    }
}
