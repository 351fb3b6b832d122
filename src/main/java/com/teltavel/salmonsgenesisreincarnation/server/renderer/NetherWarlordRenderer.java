/*
 * Draws the nether warlord mob with a model baked from NetherWarlordModel.LAYER_LOCATION. It
 * stacks NetherWarlordLayer and an eyes layer with its own texture on top. The whole body is
 * scaled by 1.2 before drawing.
 */
package com.teltavel.salmonsgenesisreincarnation.server.renderer;

import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.layers.NetherWarlordLayer;
import com.teltavel.salmonsgenesisreincarnation.server.models.NetherWarlordModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class NetherWarlordRenderer extends MobRenderer<NetherWarlord, NetherWarlordModel<NetherWarlord>> {
    public NetherWarlordRenderer(EntityRendererProvider.Context ctx) {
        // 0.5f is the shadow radius passed to MobRenderer.
        super(ctx, new NetherWarlordModel<>(ctx.m_174023_(NetherWarlordModel.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new NetherWarlordLayer(this));
        // An anonymous EyesLayer whose only change is the render type, built from the separate eye
        // texture.
        this.m_115326_(new EyesLayer<NetherWarlord, NetherWarlordModel<NetherWarlord>>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("salmonsgenesisreincarnation", "textures/entities/warlord_eye_layer.png"));

            }
        });
    }

    @Override
    protected int m_6086_(NetherWarlord entity, BlockPos pos) {
        // The same value is returned for every entity and position.
        return 10;
    }

    public ResourceLocation m_5478_(NetherWarlord entity) {
        return new ResourceLocation("salmonsgenesisreincarnation", "textures/entities/nether_warlord.png");
    }

    @Override
    protected void m_7546_(NetherWarlord entity, PoseStack poseStack, float partialTick) {
        // The scale is uniform, so a 1-unit model part is drawn 1.2 units long on all three axes.
        poseStack.m_85841_(1.2f, 1.2f, 1.2f);
    }
}
