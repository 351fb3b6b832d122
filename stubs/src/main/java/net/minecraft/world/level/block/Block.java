// Stand-in for Minecraft's Block: only what this mod calls. Each block has one state.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Block {
    private static final Map<String, Block> BY_NAME = new HashMap<>();
    public final String name;
    private final BlockState defaultState;

    public Block(String name, Material material) {
        this.name = name;
        this.defaultState = new BlockState(this, material);
        BY_NAME.put(name, this);
    }

    public static Block byName(String name) { return BY_NAME.getOrDefault(name, Blocks.f_50016_); }

    public final BlockState m_49966_() { return defaultState; }
    public String toString() { return name; }
}
