// Stand-in for Minecraft's PowerableMob: only what this mod calls.
package net.minecraft.world.entity;

public interface PowerableMob {
    boolean m_7090_();
}
