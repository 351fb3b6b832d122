// Stand-in for Minecraft's EntityModelSet: only what this mod calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /**
     * Reads LAYERS once when built; Minecraft's loads roots on resource reload.
     */
    public EntityModelSet() {
        LAYERS.forEach((l, s) -> roots.put(l, s.get()));
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition d = roots.get(layer);
        if (d == null) throw new IllegalArgumentException("No model for layer " + layer);
        return d.bakeRoot();
    }
}
