// Stand-in for Forge's ToolActions: only what this mod calls.
package net.minecraftforge.common;
public class ToolActions {
    public static final ToolAction SHIELD_BLOCK = ToolAction.get("shield_block");
}
