// Stand-in for Minecraft's HierarchicalModel: only what this mod calls.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public HierarchicalModel() {
    }

    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    public abstract ModelPart m_142109_();

    protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        // Advances the state's clock. A definition holds only its length (the mod's are blank, no keyframe channel), so no part moves.
        state.m_216974_(ageInTicks, 1F);
    }
}
