// Stand-in for Minecraft's Blocks: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new Block("minecraft:air", Material.f_76296_);
    public static final Block f_50069_ = new Block("minecraft:stone", Material.f_76278_);
}
