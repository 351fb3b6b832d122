// Stand-in for Minecraft's BlockState: only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
    private final Block block;
    private final Material material;

    public BlockState(Block block, Material material) {
        this.block = block;
        this.material = material;
    }

    public Block m_60734_() { return block; }
    public Material m_60767_() { return material; }
    public boolean m_60795_() { return material == Material.f_76296_; }
    // The stand-in has no block entities.
    public boolean m_155947_() { return false; }
    /**
     * Only air is refused, whatever the entity, while Forge also checks dragon and wither
     * immunity.
     */
    public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) { return !m_60795_(); }
    public String toString() { return block.name; }
}
