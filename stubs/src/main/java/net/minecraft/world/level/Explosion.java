// Stand-in for Minecraft's Explosion: only what this mod calls. The level records each one.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
