// Stand-in for Minecraft's LivingEntityRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    // Shadows are not drawn.
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    public M m_7200_() {
        return model;
    }

    // Packed overlay: white flash in u, red (hurt/dying) row 3 or normal row 10 in v.
    public static int m_115338_(LivingEntity entity, float whiteOverlay) {
        return (int) (whiteOverlay * 15) | (entity.m_21224_() ? 3 : 10) << 16;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        poseStack.m_85836_();
        // The body yaw is taken as is, not interpolated between ticks as in Minecraft.
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180F - entity.f_20883_));
        poseStack.m_85841_(-1, -1, 1);
        m_7546_(entity, poseStack, partialTicks);
        poseStack.m_85837_(0, -1.501, 0);
        float age = entity.f_19797_ + partialTicks, headYaw = entityYaw - entity.f_20883_;
        headYaw -= 360 * Math.round(headYaw / 360);
        float pitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
        // Limb swing and its amount are always 0 here, so walking limbs stay still; Minecraft
        // takes them from the entity's walk animation.
        model.m_6973_(entity, 0, 0, age, headYaw, pitch);
        int light = Math.max(packedLight & 0xFFFF, m_6086_(entity, entity.m_20183_()) << 4) | packedLight & 0xFFFF0000;
        model.m_7695_(poseStack, source.m_6299_(model.renderType(m_5478_(entity))), light, m_115338_(entity, 0), 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(poseStack, source, light, entity, 0, 0, partialTicks, age, headYaw, pitch);
        poseStack.m_85849_();
    }
}
