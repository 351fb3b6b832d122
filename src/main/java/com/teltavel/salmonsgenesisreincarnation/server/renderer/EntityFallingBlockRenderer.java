/*
 * Draws EntityFallingBlock entities by handing the carried block state to the block render
 * dispatcher taken from the renderer context, then lets the base renderer do its own drawing.
 */
package com.teltavel.salmonsgenesisreincarnation.server.renderer;

import com.teltavel.salmonsgenesisreincarnation.server.entities.EntityFallingBlock;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class EntityFallingBlockRenderer extends EntityRenderer<EntityFallingBlock> {
    private final BlockRenderDispatcher dispatcher;

    public EntityFallingBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Taken once here and reused for every frame.
        this.dispatcher = context.m_234597_();
    }

    /**
     * Draws the carried block as a whole block centred on the entity.
     */
    public void m_7392_(EntityFallingBlock entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        poseStack.m_85836_();
        // A block model spans 0 to 1 from its corner, so shifting by half a block on x and z puts
        // its centre over the entity, and y stays 0 so the block rests at the entity's feet.
        poseStack.m_85837_(-0.5D, 0.0D, -0.5D);
        // For stone this gives ClientTest 24 entity_cutout vertices, six faces of four.
        this.dispatcher.m_110912_(entity.getBlock(), poseStack, source, packedLight, OverlayTexture.f_118083_);
        // Popping before the base call keeps the half-block shift out of whatever the base
        // renderer draws.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, source, packedLight);
    }

    public ResourceLocation m_5478_(EntityFallingBlock entity) {
        return TextureAtlas.f_118259_;
    }
}
