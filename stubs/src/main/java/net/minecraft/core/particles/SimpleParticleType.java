// Stand-in for Minecraft's SimpleParticleType: only what this mod calls.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {}
