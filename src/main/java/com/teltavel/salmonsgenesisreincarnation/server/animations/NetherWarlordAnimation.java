package com.teltavel.salmonsgenesisreincarnation.server.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder: the keyframes are art that this code does not hold. Each animation is blank, with no
 * channel, and lasts as long as its attack (the entity's ticks at 20 a second).
 */
public class NetherWarlordAnimation {
	public static final AnimationDefinition VERTICAL_SWING = AnimationDefinition.Builder.m_232275_(1.5F).m_232282_();
	public static final AnimationDefinition SKULL_SHOOT = AnimationDefinition.Builder.m_232275_(1.75F).m_232282_();
	public static final AnimationDefinition SKULL_SHOOT_COMBO = AnimationDefinition.Builder.m_232275_(2.5F).m_232282_();
	public static final AnimationDefinition SMASH = AnimationDefinition.Builder.m_232275_(4.0F).m_232282_();
	public static final AnimationDefinition VOLCANO = AnimationDefinition.Builder.m_232275_(4.5F).m_232282_();
	public static final AnimationDefinition SMASH_PUNCH = AnimationDefinition.Builder.m_232275_(1.35F).m_232282_();
	public static final AnimationDefinition DIAGONAL_SWING = AnimationDefinition.Builder.m_232275_(1.6F).m_232282_();
	public static final AnimationDefinition DIAGONAL_COMBO = AnimationDefinition.Builder.m_232275_(2.75F).m_232282_();
	public static final AnimationDefinition DIAGONAL_COMBO2 = AnimationDefinition.Builder.m_232275_(4.5F).m_232282_();
	public static final AnimationDefinition SKULL_SHOOT_COMBO3 = AnimationDefinition.Builder.m_232275_(4.5F).m_232282_();
	public static final AnimationDefinition THROW_HAMMER = AnimationDefinition.Builder.m_232275_(4.0F).m_232282_();
	public static final AnimationDefinition DEATH = AnimationDefinition.Builder.m_232275_(2.5F).m_232282_();
}
