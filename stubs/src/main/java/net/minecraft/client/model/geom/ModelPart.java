// Stand-in for Minecraft's ModelPart: only what this mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initial;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initial) {
        this.cubes = cubes;
        this.children = children;
        this.initial = initial;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() {
        f_104200_ = initial.x();
        f_104201_ = initial.y();
        f_104202_ = initial.z();
        f_104203_ = initial.xRot();
        f_104204_ = initial.yRot();
        f_104205_ = initial.zRot();
    }

    public void m_104299_(PoseStack ps) {
        ps.m_85837_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
        ps.m_85845_(new Quaternion(new Vector3f(0, 0, 1), f_104205_, false));
        ps.m_85845_(new Quaternion(Vector3f.f_122225_, f_104204_, false));
        ps.m_85845_(new Quaternion(Vector3f.f_122223_, f_104203_, false));
    }

    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        // Minecraft also skips parts whose visible flag is off; this stub has no such flag, so
        // every non-empty part draws.
        if (cubes.isEmpty() && children.isEmpty()) return;
        ps.m_85836_();
        m_104299_(ps);
        for (Cube c : cubes) c.render(ps.m_85850_(), vc, light, overlay, r, g, b, a);
        for (ModelPart c : children.values()) c.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }

    public static class Cube {
        private static final int[][] F = {{0, 1, 5, 4}, {3, 2, 6, 7}, {0, 4, 6, 2}, {1, 0, 2, 3}, {5, 1, 3, 7}, {4, 5, 7, 6}};
        private static final float[][] N = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};
        // Six quads (down, up, west, north, east, south), each four vertices of x, y, z, u, v.
        private final float[][] quads = new float[6][20];

        public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float g, boolean mirror, float tw, float th) {
            float[][] c = new float[8][];
            for (int i = 0; i < 8; i++) c[i] = new float[]{(i & 1) == 0 ? x - g : x + w + g, (i & 2) == 0 ? y - g : y + h + g, (i & 4) == 0 ? z - g : z + d + g};
            float[][] uv = {{u + d, v, u + d + w, v + d}, {u + d + w, v + d, u + d + w + w, v}, {u, v + d, u + d, v + d + h}, {u + d, v + d, u + d + w, v + d + h}, {u + d + w, v + d, u + d + w + d, v + d + h}, {u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
            if (mirror) {
                float[] t = uv[2];
                uv[2] = uv[4];
                uv[4] = t;
            }
            for (int f = 0; f < 6; f++) for (int k = 0; k < 4; k++) {
                System.arraycopy(c[F[f][k]], 0, quads[f], k * 5, 3);
                quads[f][k * 5 + 3] = ((k == 0 || k == 3) != mirror ? uv[f][2] : uv[f][0]) / tw;
                quads[f][k * 5 + 4] = (k < 2 ? uv[f][1] : uv[f][3]) / th;
            }
        }

        private void render(PoseStack.Pose p, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
            for (int f = 0; f < 6; f++) for (int k = 0; k < 20; k += 5) {
                float[] q = quads[f];
                vc.m_85982_(p.m_85861_(), q[k] / 16, q[k + 1] / 16, q[k + 2] / 16).m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)).m_7421_(q[k + 3], q[k + 4]).m_86008_(overlay).m_85969_(light).m_85977_(p.m_85864_(), N[f][0], N[f][1], N[f][2]).m_5752_();
            }
        }
    }
}
