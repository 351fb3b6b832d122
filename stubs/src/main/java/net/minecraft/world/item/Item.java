// Stand-in for Minecraft's Item: only what this mod calls, with Forge's canPerformAction and
// onLeftClickEntity.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

public class Item {
    public final int maxStackSize;
    public final CreativeModeTab category;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.category = properties.category;
    }

    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }

    public static class Properties {
        int maxStackSize = 64;
        CreativeModeTab category;

        /**
         * Minecraft's version throws when a durability has already been set; this stub has no
         * durability, so any size is accepted.
         */
        public Properties m_41487_(int max) {
            this.maxStackSize = max;
            return this;
        }

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
