// Stand-in for Minecraft's Projectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_37282_() { return owner; }
    protected boolean m_150171_(Entity entity) { return entity == owner; }
    public Entity m_150173_() { return owner != null ? owner : this; }
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    /**
     * The owner is never hit here, while Minecraft lets a projectile hit its owner once it has
     * left the owner's box.
     */
    protected boolean m_5603_(Entity target) { return target != owner && target.m_6084_() && target.m_6087_(); }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(motion);
        m_146922_((float) Math.toDegrees(Mth.m_14136_(motion.f_82479_, motion.f_82481_)));
        m_146926_((float) Math.toDegrees(Mth.m_14136_(motion.f_82480_, motion.m_165924_())));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}

    // The path from start to end is walked in tenth-of-a-block steps.
    private static Vec3 step(Vec3 start, Vec3 end, int i, int steps) { return start.m_82549_(end.m_82546_(start).m_82490_((double) i / steps)); }
    private static int steps(Vec3 start, Vec3 end) { return 1 + (int) (end.m_82554_(start) * 10.0); }

    /**
     * Points a tenth of a block apart are sampled instead of Minecraft's exact ray clip, so a
     * corner between samples can be missed.
     */
    protected BlockHitResult blockHit(Vec3 start, Vec3 end) {
        for (int i = 1, n = steps(start, end); i <= n; ++i) {
            Vec3 p = step(start, end, i, n);
            BlockPos pos = new BlockPos(Mth.m_14107_(p.f_82479_), Mth.m_14107_(p.f_82480_), Mth.m_14107_(p.f_82481_));
            if (f_19853_.m_8055_(pos).m_60767_().m_76334_()) return new BlockHitResult(p, pos);
        }
        return null;
    }

    protected EntityHitResult entityHit(Vec3 start, Vec3 end) {
        AABB path = new AABB(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_).m_82400_(1.0);
        List<Entity> near = f_19853_.m_6443_(Entity.class, path, e -> e != this && m_5603_(e));
        for (int i = 0, n = steps(start, end); i <= n; ++i) {
            Vec3 p = step(start, end, i, n);
            for (Entity entity : near) if (entity.m_20191_().m_82400_(0.3).contains(p)) return new EntityHitResult(entity);
        }
        return null;
    }
}
