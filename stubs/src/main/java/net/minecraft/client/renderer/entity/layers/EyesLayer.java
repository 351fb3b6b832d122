// Stand-in for Minecraft's EyesLayer: only what this mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    // Eyes glow: drawn at full brightness (block and sky light 15).
    public void m_6494_(PoseStack poseStack, MultiBufferSource source, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Minecraft passes 0xF00000 (sky light 15, block light 0); this stub also sets block light
        // 15.
        m_117386_().m_7695_(poseStack, source.m_6299_(m_5708_()), 0xF000F0, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    public abstract RenderType m_5708_();
}
