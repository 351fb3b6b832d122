// Stand-in for Minecraft's AbstractArrow: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    protected boolean f_36703_;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_7678_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        m_5602_(shooter);
    }

    protected void m_8097_() {}
    protected abstract ItemStack m_7941_();
    protected EntityHitResult m_6351_(Vec3 start, Vec3 end) { return entityHit(start, end); }

    // Out of the ground it hits what lies on its path, moves, and falls; stuck in the ground it stays.
    public void m_8119_() {
        super.m_8119_();
        // A stuck arrow stays put for good here, whereas Minecraft's falls once its block is gone
        // and is removed after 1200 ticks in the ground.
        if (f_36703_) return;
        Vec3 start = m_20182_(), motion = m_20184_(), end = start.m_82549_(motion);
        BlockHitResult block = blockHit(start, end);
        EntityHitResult entity = m_6351_(start, block != null ? block.m_82450_() : end);
        if (entity != null) m_6532_(entity);
        if (block != null && !m_213877_()) m_6532_(block);
        if (f_36703_) return;
        m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
        m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99);
    }

    protected void m_8060_(BlockHitResult result) {
        Vec3 at = result.m_82450_();
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
