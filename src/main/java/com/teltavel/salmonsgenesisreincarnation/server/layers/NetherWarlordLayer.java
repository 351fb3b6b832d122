/*
 * Adds a second rendering pass for the warlord: the inherited energy swirl layer asks the three
 * overrides for a tick-based value, a texture and a model, and draws with them.
 */
package com.teltavel.salmonsgenesisreincarnation.server.layers;

import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.models.NetherWarlordModel;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the warlord's own model again with the wither's armour swirl while it is powered.
 */
public class NetherWarlordLayer extends EnergySwirlLayer<NetherWarlord, NetherWarlordModel<NetherWarlord>> {
    /**
     * No namespace is given, so this resolves in the minecraft namespace and points at the game's
     * own wither texture.
     */
    private static final ResourceLocation SWIRL_LOCATION = new ResourceLocation("textures/entity/wither/wither_armor.png");

    public NetherWarlordLayer(RenderLayerParent<NetherWarlord, NetherWarlordModel<NetherWarlord>> renderer) {
        super(renderer);
    }

    protected float m_7631_(float tick) {
        // Grows linearly with the tick argument: 100 gives 1.0 and 250 gives 2.5.
        return tick * 0.01F;
    }

    protected ResourceLocation m_7029_() {
        return SWIRL_LOCATION;
    }

    protected EntityModel<NetherWarlord> m_7193_() {
        // Returns the parent's model, which is why ClientTest finds the swirl pass drawing exactly
        // as many vertices as the eyes pass.
        return this.m_117386_();
    }
}
