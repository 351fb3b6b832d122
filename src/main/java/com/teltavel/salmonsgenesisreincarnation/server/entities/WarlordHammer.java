/*
 * Implements a thrown hammer that cannot be picked up and that a NetherWarlord owner can pull back
 * along a chain. The owner's entity id is copied into synced data on every m_8119_ call, so the
 * chain endpoints and getHammerOwner can resolve the thrower where f_46443_ is true. While that
 * owner reports both getThrowHammer and getReelIn, each call drags the hammer toward the owner's
 * m_146892_ point, along with living entities within 3 of it. The hammer is removed once any
 * NetherWarlord is within 4 of it. Striking an entity deals one heavy blow, the first block
 * landing deals area damage and knockback instead, and the hammer is removed once f_19797_ reaches
 * 80.
 */
package com.teltavel.salmonsgenesisreincarnation.server.entities;

import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.server.events.MiscUtils;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class WarlordHammer extends AbstractArrow {
    // Owner entity id, synced so the client can find the owner
    private static final EntityDataAccessor<Integer> CLIENT_OWNER_ID = SynchedEntityData.m_135353_(WarlordHammer.class, EntityDataSerializers.f_135028_);
    /**
     * Set by the first block hit; after that, m_8060_ skips its impact and m_5790_ deals no
     * damage.
     */
    public boolean hasLanded;
    /**
     * Values of m_146909_ and m_146908_ captured at the first block hit; nothing in this class
     * changes them afterwards.
     */
    public float landingXRot;
    public float landingYRot;
    private int timer;


    public WarlordHammer(EntityType<? extends WarlordHammer> type, Level level) {
        super(type, level);
        this.f_36705_ = Pickup.DISALLOWED;
    }

    public WarlordHammer(Level level, LivingEntity shooter) {
        super(ModEntityTypes.WARLORD_HAMMER.get(), shooter, level);
        this.f_36705_ = Pickup.DISALLOWED;
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(CLIENT_OWNER_ID, 0);
    }

    /**
     * Null owners are ignored, so the synced id keeps its last value whenever m_37282_ returns
     * null.
     */
    public void setClientOwner(Entity entity) {
        if (entity != null) {
            this.f_19804_.m_135381_(CLIENT_OWNER_ID, entity.m_19879_());
        }
    }

    /**
     * Resolves the id through m_6815_ on every call and returns null when nothing is found or the
     * result is not a LivingEntity.
     */
    public LivingEntity getClientOwner() {
        return this.f_19853_.m_6815_(this.f_19804_.m_135370_(CLIENT_OWNER_ID)) instanceof LivingEntity ? (LivingEntity) this.f_19853_.m_6815_(this.f_19804_.m_135370_(CLIENT_OWNER_ID)) : null;
    }

    public NetherWarlord getHammerOwner() {
        // Uses the synced id where f_46443_ is true and m_37282_ otherwise, then returns null
        // unless the result is a NetherWarlord.
        Entity owner = this.f_19853_.f_46443_ ? this.getClientOwner() : this.m_37282_();
        return owner instanceof NetherWarlord warlord ? warlord : null;
    }

    public Vec3 getChainFrom(float partialTicks) {
        Vec3 vec3 = this.m_20318_(partialTicks);
        return vec3.m_82520_(0, 0, 0);
    }

    public Vec3 getChainTo(float partialTicks) {
        // With a NetherWarlord owner, the chain ends at the owner's interpolated position raised
        // by its m_20206_; otherwise it ends 0.3 above the hammer's own interpolated position.
        if (this.getClientOwner() instanceof NetherWarlord warlord) {
            Vec3 warlordPos = warlord.m_20318_(partialTicks);
            return warlordPos.m_82520_(0, warlord.m_20206_(), 0);
        }
        Vec3 vec3 = this.m_20318_(partialTicks);
        return vec3.m_82520_(0, 0.3, 0);
    }

    public void m_8119_() {
        super.m_8119_();
        // Lifetime cap: once f_19797_ reaches 80, the hammer is removed whatever its state.
        if (this.f_19797_ >= 80) {
            this.m_146870_();
        }

        if (this.getHammerOwner() != null && this.getHammerOwner().getThrowHammer() && this.getHammerOwner().getReelIn()) {
            this.f_36703_ = false;
            Entity owner = this.getHammerOwner();
            // Pull grows with distance: at distance 20 from the owner it is (int)(10 + 3) = 13.
            // The hammer is then lifted by 0.195 of the vertical gap and gets 0.65 of speed toward
            // the owner, added to 95% of its old motion.
            int pull = (int) (10 + this.m_20270_(owner) * 0.15D);
            Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
            this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015D * pull, this.m_20189_());
            if (this.f_19853_.f_46443_) {
                this.f_19791_ = this.m_20186_();
            }
            double d0 = 0.05D * pull;
            this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(d0)));
            // Any NetherWarlord within 4, the owner included, removes the hammer, which ends the
            // reel when it comes back.
            List<LivingEntity> nearbyEntities = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4));
            if (!nearbyEntities.isEmpty()) {
                for (LivingEntity nearbyEntity : nearbyEntities) {
                    if (nearbyEntity instanceof NetherWarlord) {
                        this.m_146870_();
                    }
                }
            }
            // Each living entity within 3 other than the owner is dragged the same way. Its pull
            // comes from its own distance to the owner, but its lift comes from the hammer's
            // vertical gap and its direction from the hammer's toOwner vector. Example: at
            // distance 40 the pull is 16, adding 0.8 of speed.
            List<LivingEntity> pulledEntities = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(3));
            if (!pulledEntities.isEmpty()) {
                for (LivingEntity pulledEntity : pulledEntities) {
                    if (pulledEntity != owner) {
                        int entityPull = (int) (10 + pulledEntity.m_20270_(owner) * 0.15D);
                        Vec3 hammerToOwner = owner.m_146892_().m_82546_(this.m_20182_());
                        pulledEntity.m_20343_(pulledEntity.m_20185_(), pulledEntity.m_20186_() + hammerToOwner.f_82480_ * 0.015D * entityPull, pulledEntity.m_20189_());
                        if (pulledEntity.f_19853_.f_46443_) {
                            pulledEntity.f_19791_ = pulledEntity.m_20186_();
                        }
                        double d1 = 0.05D * entityPull;
                        pulledEntity.m_20256_(pulledEntity.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(d1)));
                    }
                }
            }
        }
        // Runs after any reeling on every call, so the synced id follows m_37282_.
        this.setClientOwner(this.m_37282_());
    }


    protected boolean m_5603_(Entity target) {
        boolean isWarlord = target instanceof NetherWarlord;
        // A NetherWarlord target is always rejected, so the hammer flies through its thrower.
        return !isWarlord && super.m_5603_(target);
    }

    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Nullable
    protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
        return super.m_6351_(startVec, endVec);
    }

    protected float m_6882_() {
        return 1.0F;
    }

    protected void m_8060_(BlockHitResult result) {
        if (!this.hasLanded) {
            this.m_5496_(SoundEvents.f_11668_, 1.5F, 0.8F + this.f_19796_.m_188501_() * 0.1F);
            this.landingXRot = this.m_146909_();
            this.landingYRot = this.m_146908_();

        if (!this.f_19853_.f_46443_) {
            // The area impact happens only where f_46443_ is false, and only on the first landing.
            CameraShakeEvent.shake(this.f_19853_, 40, 0.05F, this.m_20183_(), 10);
            // Hits every LivingEntity in the box grown by 3, except the hammer itself, for 18
            // damage, naming the owner when it is living. A stun of 60 follows only a successful
            // hit, while shields are disabled for 150 (30 * 5) either way.
            List<Entity> entities = this.f_19853_.m_45933_(this, m_20191_().m_82400_(3));
            for (Entity entity : entities) {
                if (entity instanceof LivingEntity living) {
                    boolean hurt = entity.m_6469_(DamageSource.m_19373_(this.m_37282_() instanceof LivingEntity ? (LivingEntity) this.m_37282_() : null), 18);
                    if (hurt) {
                        living.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 60, 0, false, false, true));
                    }
                    MiscUtils.disableShield(living, 30 * 5);
                    // Knockback shrinks inversely with horizontal distance because d2 is the
                    // squared gap, floored at 0.001 so the division never uses zero. An entity 2
                    // away along x gets 2 / 4 * 1.5 = 0.75 and one 1 away gets 1.5, both plus 0.3
                    // upward; entities within 0.2 are not pushed.
                    if (this.m_20270_(entity) > 0.2D) {
                        double d0 = entity.m_20185_() - this.m_20185_();
                        double d1 = entity.m_20189_() - this.m_20189_();
                        double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
                        entity.m_5997_(d0 / d2 * 1.5D, 0.3D, d1 / d2 * 1.5D);
                    }
                }
            }
        }
    }
        // Set after the impact so only the first landing applies it; super.m_8060_ still runs on
        // every block hit.
        this.hasLanded = true;
        super.m_8060_(result);
    }

    protected void m_5790_(EntityHitResult result) {
        // Only a hammer that has not landed, and only where f_46443_ is false, deals the direct
        // hit.
        if (!this.hasLanded && !this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11668_, 2, 1F);
            Entity entity = result.m_82443_();
            Entity owner = this.m_37282_();
            // With no owner, the hammer itself is named as the second source entity.
            DamageSource damagesource = DamageSource.m_19361_(this, owner == null ? this : owner);
            boolean flag = entity.m_6469_(damagesource, 22F);
            // Shields are disabled for 400 (80 * 5) even when the 22 damage is refused, while the
            // stun of 80 needs the damage to succeed.
            if (entity instanceof LivingEntity living)
                MiscUtils.disableShield(living, 80 * 5);
            if (flag && entity instanceof LivingEntity living) {
                living.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 80, 0, false, false, true));
            }
        }
    }

    /**
     * Ignores any sound passed in; m_7239_ likewise returns null.
     */
    public void m_36740_(SoundEvent sound) {
    }

    protected boolean m_142470_(Player player) {
        return false;
    }

    protected SoundEvent m_7239_() {
        return null;
    }

    /**
     * Defers to the superclass only for a player that m_150171_ accepts, or when there is no
     * owner; any other player contact does nothing here.
     */
    public void m_6123_(Player player) {
        if (this.m_150171_(player) || this.m_37282_() == null) {
            super.m_6123_(player);
        }
    }

    @Override
    public boolean m_6000_(double x, double y, double z) {
        // Returns true for every position.
        return true;
    }

    /**
     * Builds the spawn packet through Forge's NetworkHooks, which carries modded entity types to
     * clients.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
