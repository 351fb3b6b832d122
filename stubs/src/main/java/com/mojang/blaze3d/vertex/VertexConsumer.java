// Stand-in for Minecraft's VertexConsumer: only what this mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector4f;

/**
 * Implementers need only these seven abstract calls, while Minecraft's interface also requires
 * defaultColor and unsetDefaultColor.
 */
public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);

    VertexConsumer m_6122_(int r, int g, int b, int a);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_7122_(int u, int v);

    VertexConsumer m_7120_(int u, int v);

    VertexConsumer m_5601_(float x, float y, float z);

    void m_5752_();

    default VertexConsumer m_85982_(Matrix4f m, float x, float y, float z) {
        Vector4f v = new Vector4f(x, y, z, 1);
        v.m_123607_(m);
        return m_5483_(v.m_123601_(), v.m_123615_(), v.m_123616_());
    }

    default VertexConsumer m_86008_(int overlay) {
        return m_7122_(overlay & 0xFFFF, overlay >> 16 & 0xFFFF);
    }

    default VertexConsumer m_85969_(int light) {
        return m_7120_(light & 0xFFFF, light >> 16 & 0xFFFF);
    }

    default VertexConsumer m_85977_(Matrix3f m, float x, float y, float z) {
        Vector4f n = m.transform(x, y, z);
        return m_5601_(n.m_123601_(), n.m_123615_(), n.m_123616_());
    }
}
