/*
 * Names the model layer locations for the hammer and warlord models and binds each location to the
 * factory that builds its layer definition when the layer-definition event is handled.
 */
package com.teltavel.salmonsgenesisreincarnation.server.init;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.models.NetherWarlordModel;
import com.teltavel.salmonsgenesisreincarnation.server.models.WarlordHammerModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class ModelLayerInit {
    /**
     * Namespaced under MODID with the layer name main; the warlord's location is kept on
     * NetherWarlordModel instead.
     */
    public static final ModelLayerLocation WARLORD_HAMMER = new ModelLayerLocation(new ResourceLocation(salmonsgenesisreincarnation.MODID, "warlord_hammer"), "main");

    /**
     * Each renderer bakes its model from the location it is registered under here.
     */
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(WARLORD_HAMMER, WarlordHammerModel::createBodyLayer);
        // LoadingTest bakes both locations and expects parts named hammer and everything, so a
        // renamed part fails there.
        event.registerLayerDefinition(NetherWarlordModel.LAYER_LOCATION, NetherWarlordModel::createBodyLayer);
    }
}
