/*
 * Draws a hammer entity in two passes. First the WarlordHammerModel is drawn, turned by the
 * entity's interpolated yaw and pitch. Then a flat chain strip runs from getChainTo to
 * getChainFrom plus a point read from the model. Both chain ends are made relative to the entity's
 * interpolated position, because drawing happens in a pose centred on the entity. renderChain
 * builds the strip as two crossing textured quads along the end-to-end vector, with the owner's
 * overlay when an owner exists.
 */
package com.teltavel.salmonsgenesisreincarnation.server.renderer;

import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModelLayerInit;
import com.teltavel.salmonsgenesisreincarnation.server.models.WarlordHammerModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WarlordHammerRenderer extends EntityRenderer<WarlordHammer> {
    /**
     * The chain strip uses this texture, while the hammer model uses the one from m_5478_.
     */
    private static final ResourceLocation TEXTURE_CHAIN = new ResourceLocation("minecraft:textures/block/chain.png");
    private final WarlordHammerModel model;

    public WarlordHammerRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new WarlordHammerModel(context.m_174023_(ModelLayerInit.WARLORD_HAMMER));
    }

    public void m_7392_(WarlordHammer entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, source, packedLight);
        // The model pass is wrapped in its own pose push and pop, so its rotations and shift don't
        // carry into the chain pass.
        poseStack.m_85836_();
        // Yaw is blended from f_19859_ toward the current yaw by partialTicks, then turned 180
        // degrees. For example, 10 and 20 at 0.5 give 15 + 180 = 195 degrees.
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) + 180.0F));
        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_()) + 0.0F));
        // This shift comes after the rotations, so it moves along the rotated axes.
        poseStack.m_85837_(0, -0.9, 0.4);
        RenderType renderType = RenderType.m_110473_(m_5478_(entity));
        VertexConsumer vertexconsumer = source.m_6299_(renderType);
        this.model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();

        Vec3 translateFrom = entity.m_20318_(partialTicks);
        // This comes from the model's fixed pose and not from the entity, so it is the same on
        // every frame.
        Vec3 modelOffset = model.getChainPosition(new Vec3(0, 0.1F, 0));
        Vec3 chainTo = entity.getChainTo(partialTicks).m_82546_(translateFrom);
        // chainFrom becomes the vector from the near end to the far end: (from + modelOffset -
        // pos) - (to - pos). With to at pos + (0,1,0) and from + offset at pos + (0,3,4), it is
        // (0,2,4).
        Vec3 chainFrom = entity.getChainFrom(partialTicks).m_82549_(modelOffset).m_82546_(translateFrom).m_82546_(chainTo);

        VertexConsumer chainBuffer = source.m_6299_(RenderType.m_110458_(TEXTURE_CHAIN));

        poseStack.m_85836_();
        // Moving the origin to the near end means renderChain needs only the direction and length.
        poseStack.m_85837_(chainTo.f_82479_, chainTo.f_82480_, chainTo.f_82481_);
        LivingEntity owner = entity.getHammerOwner();
        // With no owner, the plain overlay is used.
        int overlayHurtEffect = owner == null ? OverlayTexture.f_118083_ : LivingEntityRenderer.m_115338_(owner, 0.0f);

        renderChain(chainFrom, poseStack, chainBuffer, packedLight, overlayHurtEffect);

        poseStack.m_85849_();
    }

    /**
     * Expects the pose origin to be at one chain end and 'to' to be the vector to the other end. A
     * zero vector gives zero length, so the quads have no area.
     */
    public static void renderChain(Vec3 to, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, int overlayCoords) {
        double distance = to.m_165924_();
        // rotY is the heading of the vector's horizontal part in degrees, and rotX is its
        // elevation negated and turned a further 90 degrees. For (0,2,4), the horizontal distance
        // is 4 and the length is about 4.47.
        float rotY = (float) (Mth.m_14136_(to.f_82479_, to.f_82481_) * (180.0F / (float) Math.PI));
        float rotX = (float) -(Mth.m_14136_(to.f_82480_, distance) * (180.0F / (float) Math.PI)) - 90;
        float chainWidth = 0.1875F;
        // A negative half-width centres the strip, so x runs from -0.09375 to 0.09375.
        float chainOffset = chainWidth * -0.5F;
        float chainLength = (float) to.m_82553_();

        poseStack.m_85836_();
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(rotY));
        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(rotX));
        // After this shift, the quads' local y range of 0 to chainLength lies between -chainLength
        // and the origin.
        poseStack.m_85837_(0, -chainLength, 0);

        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_85861_();
        Matrix3f matrix3f = pose.m_85864_();

        // The first quad lies in the local x-y plane, and v runs from chainLength down to 0, so v
        // spans as many units as the chain is long.
        buffer.m_85982_(matrix4f, chainOffset, 0, 0).m_6122_(255, 255, 255, 255).m_7421_(0.0F, chainLength).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        buffer.m_85982_(matrix4f, chainWidth + chainOffset, 0, 0).m_6122_(255, 255, 255, 255).m_7421_(chainWidth, chainLength).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        buffer.m_85982_(matrix4f, chainWidth + chainOffset, chainLength, 0).m_6122_(255, 255, 255, 255).m_7421_(chainWidth, 0.0F).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        buffer.m_85982_(matrix4f, chainOffset, chainLength, 0).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 0.0F).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        // pixelSkip = 10 * 0.015625 = 0.15625. The second quad lies in the y-z plane, crossing the
        // first. It is moved that far along y and samples the next u column, from 0.1875 to 0.375.
        float pixelSkip = 10.0F * 0.015625F;
        buffer.m_85982_(matrix4f, 0, pixelSkip, chainOffset).m_6122_(255, 255, 255, 255).m_7421_(chainWidth, chainLength + pixelSkip).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        buffer.m_85982_(matrix4f, 0, pixelSkip, chainWidth + chainOffset).m_6122_(255, 255, 255, 255).m_7421_(chainWidth * 2, chainLength + pixelSkip).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        buffer.m_85982_(matrix4f, 0, chainLength + pixelSkip, chainWidth + chainOffset).m_6122_(255, 255, 255, 255).m_7421_(chainWidth * 2, pixelSkip).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        buffer.m_85982_(matrix4f, 0, chainLength + pixelSkip, chainOffset).m_6122_(255, 255, 255, 255).m_7421_(chainWidth, pixelSkip).m_86008_(overlayCoords).m_85969_(packedLightIn).m_85977_(matrix3f, 0.0F, -1.0F, 0.0F).m_5752_();
        poseStack.m_85849_();
    }

    /**
     * Shares the warlord body texture. m_7392_ binds it for the hammer model.
     */
    public ResourceLocation m_5478_(WarlordHammer entity) {
        return new ResourceLocation("salmonsgenesisreincarnation", "textures/entities/nether_warlord.png");
    }
}
