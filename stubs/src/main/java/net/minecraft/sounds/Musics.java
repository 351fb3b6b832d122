// Stand-in for Minecraft's Musics: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class Musics {
    public static final Music f_11648_ = new Music(new SoundEvent(new ResourceLocation("music.dragon")));
}
