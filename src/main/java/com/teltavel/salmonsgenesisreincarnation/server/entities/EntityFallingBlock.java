/*
 * Created by the second constructor with a block and a lifetime, then moved each tick by its own
 * velocity. The block lives in synced data so clients can draw it. The duration is a plain field
 * that only the server copy acts on. Both are saved and loaded with the entity.
 */
package com.teltavel.salmonsgenesisreincarnation.server.entities;

import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * A block thrown up out of the floor. It falls under gravity, never places itself, and is removed
 * once its duration has passed.
 */
public class EntityFallingBlock extends Entity {
    // Synced so the client can draw the block.
    private static final EntityDataAccessor<Optional<BlockState>> BLOCK = SynchedEntityData.m_135353_(EntityFallingBlock.class, EntityDataSerializers.f_135034_);
    /**
     * Lifetime in ticks. It is not synced, so a client copy keeps it at 0.
     */
    private int duration;

    public EntityFallingBlock(EntityType<? extends EntityFallingBlock> type, Level level) {
        super(type, level);
    }

    public EntityFallingBlock(Level level, double x, double y, double z, BlockState block, int duration) {
        this(ModEntityTypes.FALLING_BLOCK.get(), level);
        this.m_6034_(x, y, z);
        this.setBlock(block);
        this.duration = duration;
    }

    public BlockState getBlock() {
        // With no block set, this returns a fallback block's default state instead of an empty
        // value.
        return this.f_19804_.m_135370_(BLOCK).orElse(Blocks.f_50016_.m_49966_());
    }

    public void setBlock(BlockState block) {
        this.f_19804_.m_135381_(BLOCK, Optional.of(block));
    }

    public void m_8119_() {
        super.m_8119_();
        // The move comes before the velocity update, so the first tick uses the starting velocity
        // in full. Example while airborne: a y velocity of 0.5 becomes (0.5 − 0.08) × 0.98 =
        // 0.4116 for the next tick.
        this.m_6478_(MoverType.SELF, this.m_20184_());
        // Once it lands it lies still.
        this.m_20256_(this.m_20096_() ? Vec3.f_82478_ : this.m_20184_().m_82520_(0.0D, -0.08D, 0.0D).m_82490_(0.98D));
        // Only the server knows the duration; its removal reaches the clients.
        if (!this.f_19853_.f_46443_ && this.f_19797_ >= this.duration) {
            // Age starts at 0, so a duration of 0 removes the block on its first server tick.
            this.m_146870_();
        }
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(BLOCK, Optional.empty());
    }

    protected void m_7380_(CompoundTag compound) {
        compound.m_128365_("block", NbtUtils.m_129202_(this.getBlock()));
        compound.m_128405_("duration", this.duration);
    }

    protected void m_7378_(CompoundTag compound) {
        // The block state is rebuilt from its saved tag, so a reloaded block keeps both its look
        // and its lifetime.
        this.setBlock(NbtUtils.m_129241_(compound.m_128469_("block")));
        this.duration = compound.m_128451_("duration");
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
