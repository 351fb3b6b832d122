// Stand-in for Minecraft's MobEffects: only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
    /**
     * Minecraft enters each effect in its effect registry; this stub only holds it in a field.
     */
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 0x352A27) {
        public void m_6742_(LivingEntity entity, int amplifier) { entity.m_6469_(DamageSource.f_19320_, 1.0F); }

        public boolean m_6584_(int duration, int amplifier) {
            int interval = 40 >> amplifier;
            return interval == 0 || duration % interval == 0;
        }
    };
}
