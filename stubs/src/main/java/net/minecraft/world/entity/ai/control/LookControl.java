// Stand-in for Minecraft's LookControl: only what this mod calls. Each tick it turns the mob to face what
// it was last asked to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private Entity lookAt;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) { this.lookAt = entity; }

    public void tick() {
        if (lookAt == null) return;
        float yaw = (float) (Math.toDegrees(Math.atan2(lookAt.m_20189_() - mob.m_20189_(), lookAt.m_20185_() - mob.m_20185_())) - 90.0);
        mob.m_146922_(yaw);
        mob.f_20883_ = yaw;
        lookAt = null;
    }
}
