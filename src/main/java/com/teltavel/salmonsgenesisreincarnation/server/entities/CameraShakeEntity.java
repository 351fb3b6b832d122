/*
 * Entity that carries a camera shake. CameraShakeEvent.shake spawns it on the server through
 * setUp, and the spawn packet and synced data bring it to clients, where the camera handler sums
 * getShakeAmount over nearby shakes. It removes itself on either side once its age reaches the
 * duration. It saves all three values, so a loaded shake resumes with them.
 */
package com.teltavel.salmonsgenesisreincarnation.server.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * An invisible camera shake. Radius, magnitude and duration are synced so the client can read them.
 */
public class CameraShakeEntity extends Entity {
    /**
     * The largest radius the mod gives a shake, so a camera looks this far for shakes.
     */
    public static final double MAX_RADIUS = 15.0D;
    /**
     * Keys for the three synced values; their defaults are set in the data-definition method
     * below.
     */
    private static final EntityDataAccessor<Float> RADIUS = SynchedEntityData.m_135353_(CameraShakeEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> MAGNITUDE = SynchedEntityData.m_135353_(CameraShakeEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> DURATION = SynchedEntityData.m_135353_(CameraShakeEntity.class, EntityDataSerializers.f_135028_);

    public CameraShakeEntity(EntityType<? extends CameraShakeEntity> type, Level level) {
        super(type, level);
    }

    public void setUp(float radius, float magnitude, int duration) {
        this.f_19804_.m_135381_(RADIUS, radius);
        this.f_19804_.m_135381_(MAGNITUDE, magnitude);
        this.f_19804_.m_135381_(DURATION, duration);
    }

    /**
     * The magnitude, falling to 0 at the radius and as the duration runs out.
     */
    public float getShakeAmount(Vec3 pos, float partialTicks) {
        float distance = (float) pos.m_82554_(this.m_20182_());
        // Example: duration 20 at age 5 gives 0.75 left. A duration of 0 gives infinity or NaN
        // here, and neither is above 0, so no shake comes out.
        float left = 1.0F - (this.f_19797_ + partialTicks) / this.f_19804_.m_135370_(DURATION);
        float near = 1.0F - distance / this.f_19804_.m_135370_(RADIUS);
        // Example: magnitude 0.5, radius 10, distance 4 and 0.75 left give 0.5 × 0.75 × 0.6 =
        // 0.225. A radius of 0 also yields 0.
        return left > 0.0F && near > 0.0F ? this.f_19804_.m_135370_(MAGNITUDE) * left * near : 0.0F;
    }

    public void m_8119_() {
        super.m_8119_();
        // Age starts at 0, so a duration of 0 removes the shake on its first tick.
        if (this.f_19797_ >= this.f_19804_.m_135370_(DURATION)) {
            this.m_146870_();
        }
    }

    protected void m_8097_() {
        // Until setUp runs, a shake has radius 10 and magnitude 0, so it adds nothing.
        this.f_19804_.m_135372_(RADIUS, 10.0F);
        this.f_19804_.m_135372_(MAGNITUDE, 0.0F);
        this.f_19804_.m_135372_(DURATION, 0);
    }

    /**
     * Absent keys read as 0, which zeroes both the radius and the duration.
     */
    protected void m_7378_(CompoundTag compound) {
        this.setUp(compound.m_128457_("radius"), compound.m_128457_("magnitude"), compound.m_128451_("duration"));
    }

    protected void m_7380_(CompoundTag compound) {
        compound.m_128350_("radius", this.f_19804_.m_135370_(RADIUS));
        compound.m_128350_("magnitude", this.f_19804_.m_135370_(MAGNITUDE));
        compound.m_128405_("duration", this.f_19804_.m_135370_(DURATION));
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
