/*
 * Fire column spawned at a block position with an absolute top height. Clients and server share
 * one timeline through the entity's age: the client branch only makes particles, and the server
 * branch only deals the hit and removes the column. This keeps the visible eruption in step with
 * the damage. Only the top is synced and saved.
 */
package com.teltavel.salmonsgenesisreincarnation.server.entities;

import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

/**
 * A column of fire on one block column, from the warlord's feet row up to top. It smokes for 20
 * ticks, erupts on tick 20, and is gone on tick 40.
 */
public class Volcano extends Entity {
    // Synced so the client can raise its particles to the top.
    private static final EntityDataAccessor<Float> TOP = SynchedEntityData.m_135353_(Volcano.class, EntityDataSerializers.f_135029_);

    public Volcano(EntityType<? extends Volcano> type, Level level) {
        super(type, level);
    }

    public Volcano(Level level, int x, int y, int z, float top) {
        this(ModEntityTypes.VOLCANO.get(), level);
        // Centred on the block column in x and z; y is used as given.
        this.m_6034_(x + 0.5D, y, z + 0.5D);
        this.f_19804_.m_135381_(TOP, top);
    }

    public void m_8119_() {
        super.m_8119_();
        // Read on both sides: clients use it for particle height, the server for the damage box.
        float top = this.f_19804_.m_135370_(TOP);
        if (this.f_19853_.f_46443_) {
            if (this.f_19797_ < 20) {
                this.f_19853_.m_7106_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_() + 0.2D, this.m_20189_(), 0.0D, 0.05D, 0.0D);
            } else {
                // One pair of particles per whole block from the base up to top. A base of 64 and
                // a top of 67 give heights 64, 65, 66 and 67; a top below the base gives none.
                for (double y = this.m_20186_(); y <= top; y += 1.0D) {
                    this.f_19853_.m_7106_(ParticleTypes.f_123744_, this.m_20185_(), y, this.m_20189_(), 0.0D, 0.2D, 0.0D);
                    this.f_19853_.m_7106_(ParticleTypes.f_123756_, this.m_20185_(), y, this.m_20189_(), 0.0D, 0.2D, 0.0D);
                }
            }
        } else {
            // The test for exactly tick 20 hits each entity once, not on every tick of the
            // eruption.
            if (this.f_19797_ == 20) {
                // A box one block wide around the column, from the base up to top.
                AABB column = new AABB(this.m_20185_() - 0.5D, this.m_20186_(), this.m_20189_() - 0.5D, this.m_20185_() + 0.5D, top, this.m_20189_() + 0.5D);
                for (LivingEntity entity : this.f_19853_.m_45976_(LivingEntity.class, column)) {
                    // Every warlord is spared, not only the one that cast the column.
                    if (!(entity instanceof NetherWarlord)) {
                        // Each other living entity takes 8 damage, burns for 5 seconds and is
                        // pushed 0.6 upward.
                        entity.m_6469_(DamageSource.f_19305_, 8.0F);
                        entity.m_20254_(5);
                        entity.m_5997_(0.0D, 0.6D, 0.0D);
                    }
                }
            }
            if (this.f_19797_ >= 40) {
                // Removal happens on the server only; client copies go when that removal reaches
                // them.
                this.m_146870_();
            }
        }
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(TOP, 0.0F);
    }

    protected void m_7378_(CompoundTag compound) {
        this.f_19804_.m_135381_(TOP, compound.m_128457_("top"));
    }

    protected void m_7380_(CompoundTag compound) {
        compound.m_128350_("top", this.f_19804_.m_135370_(TOP));
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
