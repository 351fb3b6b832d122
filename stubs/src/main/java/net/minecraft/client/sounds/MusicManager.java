// Stand-in for Minecraft's MusicManager: only what this mod calls.
package net.minecraft.client.sounds;

import net.minecraft.sounds.Music;

// Sound output is a subsystem: the manager records which music plays.
public class MusicManager {
    private Music current;

    public void m_120184_(Music music) {
        current = music;
    }

    public void m_120186_() {
        current = null;
    }

    public boolean m_120187_(Music music) {
        return current != null && current.equals(music);
    }
}
