// Stand-in for Minecraft's BlockRenderDispatcher: only what this mod calls.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    // Block models are resources not loaded here: every state but air is drawn as a unit cube on the block atlas.
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource source, int light, int overlay) {
        if (state.m_60795_()) return;
        new ModelPart(List.of(new ModelPart.Cube(0, 0, 0, 0, 0, 16, 16, 16, 0, false, 64, 32)), Map.of(), PartPose.m_171419_(0, 0, 0))
                .m_104306_(poseStack, source.m_6299_(RenderType.m_110452_(TextureAtlas.f_118259_)), light, overlay, 1, 1, 1, 1);
    }
}
