// Stand-in for Minecraft's EnergySwirlLayer: only what this mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;

public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EnergySwirlLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    public void m_6494_(PoseStack poseStack, MultiBufferSource source, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.m_7090_()) return;
        float f = entity.f_19797_ + partialTick;
        RenderType type = RenderType.m_110436_(m_7029_(), m_7631_(f) % 1F, f * 0.01F % 1F);
        // The swirl model is drawn without being posed; Minecraft first copies the parent model's
        // pose to it and runs its animation setup.
        m_7193_().m_7695_(poseStack, source.m_6299_(type), light, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1F);
    }

    protected abstract float m_7631_(float tick);

    protected abstract ResourceLocation m_7029_();

    protected abstract EntityModel<T> m_7193_();
}
