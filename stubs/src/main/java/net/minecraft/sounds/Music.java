// Stand-in for Minecraft's Music: only what this mod calls.
package net.minecraft.sounds;

public record Music(SoundEvent event) {
}
