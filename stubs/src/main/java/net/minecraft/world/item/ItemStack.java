// Stand-in for Minecraft's ItemStack: only what this mod calls, with Forge's canPerformAction.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null; }
    public boolean canPerformAction(ToolAction action) { return !m_41619_() && item.canPerformAction(this, action); }
}
