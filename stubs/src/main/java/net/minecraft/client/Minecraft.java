// Stand-in for Minecraft's Minecraft: only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.sounds.MusicManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final MusicManager musicManager = new MusicManager();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public MusicManager m_91397_() {
        return musicManager;
    }
}
