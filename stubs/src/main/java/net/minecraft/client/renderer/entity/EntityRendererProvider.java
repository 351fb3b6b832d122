// Stand-in for Minecraft's EntityRendererProvider: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Built from only a model set and a block dispatcher, while Minecraft's Context also carries
     * the item renderer, resource manager and font.
     */
    class Context {
        private final EntityModelSet models;
        private final BlockRenderDispatcher blocks;

        public Context(EntityModelSet models, BlockRenderDispatcher blocks) {
            this.models = models;
            this.blocks = blocks;
        }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            return models.bakeLayer(layer);
        }

        public BlockRenderDispatcher m_234597_() {
            return blocks;
        }
    }
}
