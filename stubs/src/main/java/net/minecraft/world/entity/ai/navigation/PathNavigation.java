// Stand-in for Minecraft's PathNavigation: only what this mod calls. Pathfinding is not part of this
// stand-in, so there is never a path to follow or stop.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void m_26573_() {}
}
