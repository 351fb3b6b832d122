// Stand-in for Minecraft's Entity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final EntityType<?> type;
    private final int id = NEXT_ID.getAndIncrement();
    private UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public boolean f_19794_;
    public double f_19854_, f_19855_, f_19856_, f_19791_;
    public float f_19859_, f_19860_;
    protected Vec3 f_19865_ = Vec3.f_82478_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround;
    private int remainingFireTicks;
    private Component customName;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public abstract Packet<?> m_5654_();

    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + m_20206_() * scale; }
    public double m_20188_() { return y + eyeHeight(); }
    public final Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(m_146903_(), m_146904_(), m_146907_()); }
    public final int m_146903_() { return Mth.m_14107_(x); }
    public final int m_146904_() { return Mth.m_14107_(y); }
    public final int m_146907_() { return Mth.m_14107_(z); }
    public final Vec3 m_20318_(float partial) { return new Vec3(f_19854_ + (x - f_19854_) * partial, f_19855_ + (y - f_19855_) * partial, f_19856_ + (z - f_19856_) * partial); }
    public final float m_20205_() { return type.m_20678_(); }
    public final float m_20206_() { return type.m_20679_(); }
    protected float eyeHeight() { return m_20206_() * 0.85F; }

    public final AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    public final void m_20343_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); }
    public void m_20219_(Vec3 pos) { m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        setOldPosAndRot();
    }

    public void setOldPosAndRot() {
        f_19854_ = x;
        f_19855_ = f_19791_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20275_(other.x, other.y, other.z)); }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // Moves by the given amount and lands on the first solid block below; walls are not collided with.
    public void m_6478_(MoverType type, Vec3 move) {
        double nx = x + move.f_82479_, ny = y + move.f_82480_, nz = z + move.f_82481_;
        boolean ground = false;
        if (!f_19794_ && move.f_82480_ <= 0.0) {
            for (int by = Mth.m_14107_(y - 1.0E-7); by >= Mth.m_14107_(ny); --by) {
                if (f_19853_.m_8055_(new BlockPos(Mth.m_14107_(nx), by, Mth.m_14107_(nz))).m_60767_().m_76334_()) {
                    ny = by + 1;
                    ground = true;
                    break;
                }
            }
        }
        onGround = ground;
        m_6034_(nx, ny, nz);
    }

    public void m_8119_() {
        if (remainingFireTicks > 0) {
            if (m_5825_()) remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            else if (remainingFireTicks-- % 20 == 0) m_6469_(DamageSource.f_19307_, 1.0F);
        }
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public final boolean m_213877_() { return removalReason != null; }
    public RemovalReason m_146911_() { return removalReason; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_6087_() { return false; }
    /**
     * Always false in this stub, whereas Minecraft answers from the entity type, so here the
     * faster burn-out in the tick never applies and fire always deals damage.
     */
    public boolean m_5825_() { return false; }
    /**
     * Fire protection enchantments do not shorten the burn time here, as they do for living
     * entities in Minecraft.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public boolean m_6060_() { return !m_5825_() && remainingFireTicks > 0; }
    public void m_7822_(byte id) {}
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
    // No teams, riding or player collisions in this stand-in.
    public boolean m_7307_(Entity other) { return false; }
    public boolean m_20160_() { return false; }
    public boolean m_20365_(Entity other) { return false; }
    public void m_8127_() {}
    public void m_6123_(Player player) {}
    // Enchantments are not part of this stand-in.
    public void m_19970_(LivingEntity attacker, Entity target) {}
    public float m_7077_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, float resistance) { return resistance; }
    /**
     * The cutoff is a fixed squared distance here; Minecraft scales it by the bounding box size
     * and the render distance setting.
     */
    public boolean m_6000_(double x, double y, double z) { return m_20275_(x, y, z) < 4096.0; }
    // The sound is recorded by the level, not played.
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(sound); }
    public Component m_5446_() { return customName != null ? customName : Component.m_237115_(type.getDescriptionId()); }
    public boolean m_8077_() { return customName != null; }

    /**
     * Only the UUID and custom name are written, the name as its toString text; Minecraft also
     * writes position, motion, rotation and more, and stores the name as JSON.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        if (customName != null) tag.m_128359_("CustomName", customName.toString());
        m_7380_(tag);
        return tag;
    }

    /**
     * Reads back only those two keys, with the name as a literal; Minecraft restores position,
     * motion and rotation as well.
     */
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
