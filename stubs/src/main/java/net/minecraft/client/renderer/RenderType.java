// Stand-in for Minecraft's RenderType: only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// GPU state (shaders, blending) is a subsystem: a type is its kind, its texture and the swirl's texture scroll.
public record RenderType(String name, ResourceLocation texture, float uOffset, float vOffset) {
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture, 0, 0);
    }

    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture, 0, 0);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture, 0, 0);
    }

    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture, 0, 0);
    }

    public static RenderType m_110436_(ResourceLocation texture, float u, float v) {
        return new RenderType("energy_swirl", texture, u, v);
    }
}
