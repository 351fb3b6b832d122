// Stand-in for Minecraft's CubeListBuilder: only what this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    // Each added box, baked against the layer's texture size.
    final List<BiFunction<Float, Float, ModelPart.Cube>> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation g) {
        int u = this.u, v = this.v;
        boolean m = mirror;
        cubes.add((tw, th) -> new ModelPart.Cube(u, v, x, y, z, w, h, d, g.grow(), m, tw, th));
        return this;
    }
}
