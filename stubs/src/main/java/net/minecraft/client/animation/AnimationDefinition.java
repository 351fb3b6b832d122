// Stand-in for Minecraft's AnimationDefinition: only what this mod calls.
package net.minecraft.client.animation;

/**
 * Holds only the length; Minecraft's also has looping and bone keyframes.
 */
public record AnimationDefinition(float f_232255_) {
    public static class Builder {
        private final float length;

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float lengthInSeconds) {
            return new Builder(lengthInSeconds);
        }

        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length);
        }
    }
}
