// Stand-in for Minecraft's LivingEntity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.network.NetworkHooks;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private float health;
    private float lastHurt;
    public int invulnerableTime;
    public int deathTime;
    private boolean dead;
    public float f_20883_;
    protected Player f_20888_;
    protected int f_20889_;
    // Loot tables are not part of this stand-in: the drop is recorded with its cause.
    public DamageSource droppedLootFor;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // A type with no recorded supplier falls back to the base living attributes in this stub;
        // Minecraft has no such fallback.
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        attributes = (supplier != null ? supplier : m_21183_().m_22265_()).createInstances();
        m_21153_(m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    // No networking: the vanilla spawn packet is the same record as Forge's.
    public Packet<?> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    public boolean m_6087_() { return !m_213877_(); }
    public RandomSource m_217043_() { return f_19796_; }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }
    protected float eyeHeight() { return m_6431_(Pose.STANDING, m_6095_().m_20680_()); }
    // Nothing sleeps in this stand-in.
    public boolean m_5803_() { return false; }
    public void m_6074_() { m_6469_(DamageSource.f_19317_, Float.MAX_VALUE); }

    public void m_5634_(float amount) {
        if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount);
    }

    // Within 10 ticks of a hit only the part of a harder hit that exceeds it counts.
    public boolean m_6469_(DamageSource source, float amount) {
        // Armor, shield blocking, resistance and absorption do not reduce the damage in this stub,
        // as they do in Minecraft.
        if (m_213877_() || f_19853_.f_46443_ || m_21224_() || source.m_19384_() && m_5825_()) return false;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            m_21153_(m_21223_() - (amount - lastHurt));
        } else {
            invulnerableTime = 20;
            m_21153_(m_21223_() - amount);
        }
        lastHurt = amount;
        if (source.m_7639_() instanceof Player player) {
            f_20888_ = player;
            f_20889_ = 100;
        }
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead) return;
        dead = true;
        if (!f_19853_.f_46443_) m_6668_(source);
        f_19853_.m_7605_(this, (byte) 3);
    }

    protected void m_6668_(DamageSource source) { droppedLootFor = source; }

    protected void m_6153_() {
        if (++deathTime >= 20 && !f_19853_.f_46443_) {
            f_19853_.m_7605_(this, (byte) 60);
            m_142687_(RemovalReason.KILLED);
        }
    }

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    /**
     * A new instance replaces any old one outright here; Minecraft merges it into the existing
     * instance, keeping the stronger or longer effect, and can return false.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = effects.put(effect.m_19544_(), effect);
        if (old == null) effect.m_19544_().applyModifiers(this, true);
        return true;
    }

    /**
     * Every effect is accepted here; Minecraft refuses regeneration and poison on undead mobs.
     */
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    protected void m_21217_() {
        for (MobEffectInstance effect : List.copyOf(effects.values())) {
            if (!effect.tick(this)) {
                effects.remove(effect.m_19544_());
                effect.m_19544_().applyModifiers(this, false);
            }
        }
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }
    public ItemStack m_21211_() { return useItem; }
    public void m_5810_() { useItem = ItemStack.f_41583_; }
    /**
     * True as soon as a shield is in use here; Minecraft only counts it after 5 ticks of use.
     */
    public boolean m_21254_() { return useItem.canPerformAction(ToolActions.SHIELD_BLOCK); }

    public void m_8119_() {
        super.m_8119_();
        if (invulnerableTime > 0) --invulnerableTime;
        if (f_20889_ > 0 && --f_20889_ == 0) f_20888_ = null;
        if (m_21224_()) m_6153_();
        m_8107_();
    }

    protected void serverAiStep() {}

    // Effects and the AI run on the server; then the entity moves by its motion under gravity and drag.
    public void m_8107_() {
        if (!f_19853_.f_46443_) {
            m_21217_();
            if (!m_21224_()) serverAiStep();
        }
        Vec3 motion = m_20184_();
        m_6478_(MoverType.SELF, motion);
        double drag = m_20096_() ? 0.546 : 0.91;
        m_20334_(motion.f_82479_ * drag, ((m_20096_() ? 0.0 : motion.f_82480_) - 0.08) * 0.98, motion.f_82481_ * drag);
    }
}
