// Stand-in for Minecraft's AbstractHurtingProjectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class AbstractHurtingProjectile extends Projectile {
    private Vec3 power = Vec3.f_82478_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double xPower, double yPower, double zPower, Level level) {
        this(type, level);
        m_5602_(shooter);
        m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        power = new Vec3(xPower, yPower, zPower).m_82541_().m_82490_(0.1);
    }

    protected float m_6884_() { return 0.95F; }
    protected ParticleOptions m_5967_() { return ParticleTypes.f_123762_; }
    public boolean m_6087_() { return true; }
    // No networking: the vanilla spawn packet is the same record as Forge's.
    public Packet<?> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    // Hits what lies on its path, moves, then speeds up by its power and slows by its inertia.
    public void m_8119_() {
        if (m_37282_() != null && m_37282_().m_213877_()) {
            m_146870_();
            return;
        }
        // Unlike Minecraft's, this projectile is never set alight each tick.
        super.m_8119_();
        Vec3 start = m_20182_(), motion = m_20184_(), end = start.m_82549_(motion);
        BlockHitResult block = blockHit(start, end);
        EntityHitResult entity = entityHit(start, block != null ? block.m_82450_() : end);
        if (entity != null) m_6532_(entity);
        else if (block != null) m_6532_(block);
        m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
        // Inertia is always m_6884_ here, while Minecraft uses 0.8 in water and shows bubbles.
        m_20256_(motion.m_82549_(power).m_82490_(m_6884_()));
        f_19853_.m_7106_(m_5967_(), end.f_82479_, end.f_82480_ + 0.5, end.f_82481_, 0.0, 0.0, 0.0);
    }
}
