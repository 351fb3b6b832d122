/*
 * Holds the mod's mob-effect register, which the mod constructor attaches to the mod bus, and its
 * one effect, a harmful grey stun. The fixed UUID string identifies the speed modifier that the
 * effect adds while it is active.
 */
package com.teltavel.salmonsgenesisreincarnation.server.effect;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    /**
     * Entries exist only once this register has fired on the mod bus; STUN.get() cannot resolve
     * before then.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, salmonsgenesisreincarnation.MODID);

    /**
     * Holds the entity in place while it lasts: movement speed is multiplied by 1 - 1 = 0.
     */
    public static final RegistryObject<MobEffect> STUN = EFFECTS.register("stun", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8A8A8A) {
    }.m_19472_(Attributes.f_22279_, "5C3A1B2E-7D4F-4E61-9B0A-3F2D8C6E1A47", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
}
