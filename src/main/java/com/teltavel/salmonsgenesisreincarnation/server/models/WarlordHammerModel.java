/*
 * Builds the hammer's geometry and draws it whole, and also reports where a point on the hammer
 * ends up once the hammer part's pose is applied. The constructor needs a child named "hammer" in
 * the baked root, which createBodyLayer creates. getChainPosition uses only that child's pose, and
 * no shown code changes that pose after baking. This gives a chain end that follows the hammer's
 * built shape.
 */
package com.teltavel.salmonsgenesisreincarnation.server.models;

import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector4f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

public class WarlordHammerModel<T extends WarlordHammer> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart hammer;


    public WarlordHammerModel(ModelPart root) {
        super(RenderType::m_110473_);
        this.root = root;
        // The name must match the child added in createBodyLayer, or the hammer part can't be
        // found.
        this.hammer = root.m_171324_("hammer");
    }

    public Vec3 getChainPosition(Vec3 offsetIn) {
        PoseStack armStack = new PoseStack();
        // A fresh stack is used so that only the hammer part's own pose is applied, with no
        // render-time rotation or scale mixed in.
        armStack.m_85836_();
        this.hammer.m_104299_(armStack);
        // The offset gets w = 1 so that the part's translation is applied along with its rotation,
        // not only the rotation.
        Vector4f armOffsetVec = new Vector4f((float) offsetIn.f_82479_, (float) offsetIn.f_82480_, (float) offsetIn.f_82481_, 1);
        armOffsetVec.m_123607_(armStack.m_85850_().m_85861_());
        // Y is negated after the transform. For the renderer's offset (0, 0.1, 0), the result is
        // the transformed point with its y flipped, then raised by 1.5 on return.
        Vec3 vec3 = new Vec3(armOffsetVec.m_123601_(), -armOffsetVec.m_123615_(), armOffsetVec.m_123616_());
        armStack.m_85849_();
        return vec3.m_82520_(0, 1.5, 0);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The part sits at (-0.5423, 14.6673, -4.787), turned about π/2 radians on x and -π/2 on
        // z. Each texture offset sets the UV origin of the cube that follows it.
        PartDefinition hammer = partdefinition.m_171599_("hammer", CubeListBuilder.m_171558_().m_171514_(38, 56).m_171488_(2.0F, -14.6071F, -2.7143F, 7.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 108).m_171488_(-9.0F, -14.6071F, -2.7143F, 7.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(69, 29).m_171488_(-2.0F, -13.6071F, -1.7143F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(105, 97).m_171488_(-2.0F, 18.3929F, -1.7143F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 82).m_171488_(-1.0F, -6.6071F, -0.7143F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(104, 147).m_171488_(-2.5F, -12.3571F, -1.7143F, 5.0F, 5.0F, 0.0F, new CubeDeformation(0.1F))
                , PartPose.m_171423_(-0.5423F, 14.6673F, -4.787F, 1.5708F, 0.0F, -1.5708F));

        // This child is placed 14.8929 along the hammer's local y and turned about π/4 on y, so
        // the parent's pose applies to it first.
        hammer.m_171599_("hammer_r1", CubeListBuilder.m_171558_().m_171514_(70, 67).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 14.8929F, 0.2857F, 0.0F, 0.7854F, 0.0F));

        // The UV offsets above are read against this 256 by 256 texture size.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    /**
     * No animation is applied, so the parts keep their baked pose and getChainPosition gives the
     * same result on every call.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
