// Stand-in for Minecraft's NbtUtils: only what this mod calls. A block state is saved by its block's name.
package net.minecraft.nbt;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", state.m_60734_().name);
        return tag;
    }

    public static BlockState m_129241_(CompoundTag tag) {
        return Block.byName(tag.m_128461_("Name")).m_49966_();
    }
}
