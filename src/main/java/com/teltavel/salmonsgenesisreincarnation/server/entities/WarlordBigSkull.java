/*
 * Implements a delayed projectile that aims itself and is thrown by a NetherWarlord owner. A
 * caller arms it with setUp, which clears the synced FIRED flag and loads a countdown. When
 * f_46443_ is false, m_8119_ lowers the countdown and sets FIRED at zero, and at counts 0 and -1
 * it points the motion at the m_5448_ target of a Mob owner. On an entity hit, m_5790_ deals
 * damage, passes extra health to the owner, and applies stun and an effect scaled by difficulty;
 * m_6532_ then explodes. A block hit explodes in m_8060_ only once FIRED is set, and SOUL, FIRED
 * and the countdown persist through m_7380_ and m_7378_.
 */
package com.teltavel.salmonsgenesisreincarnation.server.entities;

import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.ForgeEventFactory;

public class WarlordBigSkull extends AbstractHurtingProjectile {

    /**
     * Synced flag set through setSoul; it picks the launch speed in m_8119_ and is saved under
     * "is_soul".
     */
    private static final EntityDataAccessor<Boolean> SOUL = SynchedEntityData.m_135353_(WarlordBigSkull.class, EntityDataSerializers.f_135035_);
    /**
     * Synced flag that stays false from setUp until the countdown reaches zero; m_8060_ ignores
     * block hits until it is true.
     */
    private static final EntityDataAccessor<Boolean> FIRED = SynchedEntityData.m_135353_(WarlordBigSkull.class, EntityDataSerializers.f_135035_);
    /**
     * Countdown that is not synced, changes only where f_46443_ is false, and is saved under
     * "timer". It keeps falling below zero after FIRED is set, which the removal check at -80
     * relies on.
     */
    private int timer;

    public WarlordBigSkull(EntityType<? extends WarlordBigSkull> type, Level level) {
        super(type, level);
    }

    public WarlordBigSkull(Level worldIn, LivingEntity owner, double x, double y, double z) {
        super(ModEntityTypes.WARLORD_BIG_SKULL.get(), owner, x, y, z, worldIn);
    }

    /**
     * Builds with the registered type and then hands the owner to m_5602_, whereas the coordinate
     * constructor passes the owner to the superclass.
     */
    public WarlordBigSkull(Level worldIn, LivingEntity owner) {
        this(ModEntityTypes.WARLORD_BIG_SKULL.get(), worldIn);
        this.m_5602_(owner);
    }

    /**
     * Return the motion factor for this projectile. The factor is multiplied by the original motion.
     */
    protected float m_6884_() {
        return 1.0f;
    }

    public boolean m_6060_() {
        return false;
    }

    public void m_8119_() {
        super.m_8119_();

        // Example: after setUp(20), the 20th call here brings timer to 0 and sets FIRED; later
        // calls take it to -1, -2 and onward.
        if (!this.f_19853_.f_46443_) {
            timer--;
            if (timer <= 0 && !this.getFired()) {
                this.setFired(true);
            }
        }

        // Once timer is below -80, more than 80 counting calls after firing, a skull whose motion
        // length has dropped under 0.05 is removed instead of left drifting.
        if (getFired() && timer < -80) {
            float speed = (float) this.m_20184_().m_82553_();
            if (speed < 0.05F) {
                this.m_146870_();
            }
        }

        // Aim is computed on two consecutive calls, at timer 0 and -1, and only when the owner is
        // a Mob with a non-null m_5448_; calls at any other value leave the motion as it is.
        if (timer == 0 || timer == -1) {
            Entity entity = this.m_37282_();
            if (entity instanceof Mob mob && mob.m_5448_() != null) {
                LivingEntity target = mob.m_5448_();
                if(target == null){
                    this.m_146870_();
                }
                double d1 = target.m_20185_() - this.m_20185_();
                // Aims at the vertical middle of the target: its base m_20186_ plus half of its
                // m_20206_.
                double d2 = target.m_20186_() + target.m_20206_() * 0.5F - this.m_20186_();
                double d3 = target.m_20189_() - this.m_20189_();
                // Soul skulls launch faster, at 1.5 against 1.2, and m_6686_ receives 0 as its
                // last argument.
                float velocity = isSoul() ? 1.5F : 1.2F;
                this.m_6686_(d1, d2, d3, velocity, 0);
                // Turns the skull to face the horizontal direction d1, d3 toward the target.
                this.m_146922_(-(float) Mth.m_14136_(d1, d3) * (180F / (float) Math.PI));
            }
        }
    }

    /**
     * Without this call timer stays 0 from construction, so the first counting call takes it to
     * -1, sets FIRED and aims on that same call.
     */
    public void setUp(int timer) {
        this.setFired(false);
        this.timer = timer;
    }

    @Override
    public float m_7077_(Explosion explosionIn, BlockGetter worldIn, BlockPos pos, BlockState blockStateIn, FluidState fluidState, float explosionPower) {
        // Returns the incoming value unchanged for blocks this skull cannot destroy and caps it at
        // 0.8 otherwise, so 1.5 becomes 0.8 while 0.5 stays 0.5.
        return !blockStateIn.canEntityDestroy(worldIn, pos, this) ? explosionPower : Math.min(0.8F, explosionPower);
    }

    @Override
    protected void m_5790_(EntityHitResult ray) {
        super.m_5790_(ray);
        if (!this.f_19853_.f_46443_) {
            // Shakes the camera around the hit point before damage is dealt; m_6532_ repeats the
            // same shake for the same hit.
            CameraShakeEvent.shake(this.f_19853_, 30, 0.015F, this.m_20183_(), 15);
            Entity entity = ray.m_82443_();
            Entity owner = this.m_37282_();
            boolean flag;
            if (owner instanceof LivingEntity) {
                NetherWarlord warlord = (NetherWarlord) owner;
                // Deals 8 damage from an owner-attributed source. If that lands and the owner
                // passes m_6084_, the owner's m_21223_ plus 12 goes to setBossHealth, and m_19970_
                // runs only if the victim still passes m_6084_.
                flag = entity.m_6469_(DamageSource.m_19340_(this, warlord).m_19366_(), 8.0F);
                if (flag && owner.m_6084_()) {
                    warlord.setBossHealth(warlord.m_21223_() + 12.0F);
                    if (entity.m_6084_()) {
                        this.m_19970_(warlord, entity);
                    }
                }
            } else flag = entity.m_6469_(DamageSource.f_19319_, 5.0F);
            // Every follow-up depends on the damage call reporting success, so a refused hit
            // applies no stun or effect.
            if (flag) {
                if (entity instanceof LivingEntity living) {
                    // Stun lasts 60, with amplifier 0 and the last three flags false, false, true.
                    living.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 60, 0, false, false, true));
                    // The second effect lasts 40 times this scale with amplifier 2: 400 on NORMAL,
                    // 1600 on HARD, and none on any other difficulty.
                    int durationScale = 0;
                    if (this.f_19853_.m_46791_() == Difficulty.NORMAL) durationScale = 10;
                    else if (this.f_19853_.m_46791_() == Difficulty.HARD) durationScale = 40;
                    if (durationScale > 0)
                        living.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 40 * durationScale, 2), this.m_150173_());
                }
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            CameraShakeEvent.shake(this.f_19853_, 30, 0.015F, this.m_20183_(), 15);
            // An entity hit explodes here. A block hit is left to m_8060_.
            if (result.m_6662_() != HitResult.Type.ENTITY) return;
            // The blast destroys blocks only when the Forge mob-griefing event allows it for the
            // owner.
            Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this.m_37282_()) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            // Power 1 with the fire flag false; removing the skull right after keeps it from
            // triggering again.
            this.f_19853_.m_46518_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1F, false, blockInteraction);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.f_19853_.f_46443_) {
            // Before FIRED is set, a block hit gets only the superclass handling and the skull
            // stays alive.
            if (getFired()) {
                // Unlike the entity-hit blast, this one passes true for the fire flag and never
                // breaks blocks.
                this.f_19853_.m_46518_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1F, true, Explosion.BlockInteraction.NONE);
                this.m_146870_();
            }
        }
    }

    public boolean m_6087_() {
        return false;
    }

    /**
     * Reports false for every source and amount.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(SOUL, false);
        this.f_19804_.m_135372_(FIRED, false);
    }

    /**
     * Key names must match m_7378_; timer is written explicitly because it is not part of the
     * synced data.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("is_soul", this.isSoul());
        compound.m_128405_("timer", this.timer);
        compound.m_128379_("fired", this.getFired());
    }

    /**
     * Reads back the same keys, so a reloaded skull resumes its countdown and FIRED state where
     * they stopped.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        setSoul(compound.m_128471_("is_soul"));
        timer = compound.m_128451_("timer");
        setFired(compound.m_128471_("fired"));
    }


    public boolean isSoul() {
        return this.f_19804_.m_135370_(SOUL);
    }

    public void setSoul(boolean soulFire) {
        this.f_19804_.m_135381_(SOUL, soulFire);
    }

    public void setFired(boolean fired) {
        this.f_19804_.m_135381_(FIRED, fired);
    }

    public boolean getFired() {
        return this.f_19804_.m_135370_(FIRED);
    }
}
