// Stand-in for Minecraft's RandomLookAroundGoal: only what this mod calls. Goals are held, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {}
}
