// Stand-in for Minecraft's FluidState: only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    // The stand-in's levels hold no fluids, and the empty fluid is in no tag.
    public boolean m_205070_(TagKey<Fluid> tag) { return false; }
}
