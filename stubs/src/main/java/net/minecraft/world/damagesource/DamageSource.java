// Stand-in for Minecraft's DamageSource: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /**
     * These carry none of Minecraft's armour-bypass flags, and magic is not marked magic.
     */
    public static final DamageSource f_19305_ = new DamageSource("inFire", null, null).fire();
    public static final DamageSource f_19307_ = new DamageSource("onFire", null, null).fire();
    public static final DamageSource f_19312_ = new DamageSource("drown", null, null);
    public static final DamageSource f_19315_ = new DamageSource("fall", null, null);
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld", null, null);
    public static final DamageSource f_19319_ = new DamageSource("magic", null, null);
    public static final DamageSource f_19320_ = new DamageSource("wither", null, null);
    public final String msgId;
    private final Entity entity;
    private boolean projectile, explosion, fire;

    public DamageSource(String msgId, Entity directEntity, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public static DamageSource m_19340_(Entity projectile, LivingEntity owner) { return new DamageSource("mob", projectile, owner); }
    public static DamageSource m_19361_(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner).m_19366_(); }

    /**
     * Always named explosion; Minecraft names it explosion.player when a cause is given.
     */
    public static DamageSource m_19373_(LivingEntity cause) {
        DamageSource source = new DamageSource("explosion", cause, cause);
        source.explosion = true;
        return source;
    }

    private DamageSource fire() {
        this.fire = true;
        return this;
    }

    public DamageSource m_19366_() {
        this.projectile = true;
        return this;
    }

    public boolean m_19360_() { return projectile; }
    public boolean m_19372_() { return explosion; }
    public boolean m_19384_() { return fire; }
    public Entity m_7639_() { return entity; }
}
