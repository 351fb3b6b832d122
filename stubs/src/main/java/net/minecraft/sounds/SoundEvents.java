// Stand-in for Minecraft's SoundEvents: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11668_ = sound("block.anvil.land");
    public static final SoundEvent f_11913_ = sound("entity.generic.explode");
    public static final SoundEvent f_12317_ = sound("entity.player.attack.sweep");
    public static final SoundEvent f_12556_ = sound("entity.wither.death");
    public static final SoundEvent f_12558_ = sound("entity.wither.shoot");
    public static final SoundEvent f_12562_ = sound("entity.wither_skeleton.step");

    /**
     * Minecraft's own helper also enters each sound in the sound-event registry; this one only
     * builds the sound and enters it nowhere.
     */
    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
