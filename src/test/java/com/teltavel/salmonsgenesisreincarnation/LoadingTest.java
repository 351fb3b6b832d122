/*
 * Checks in one test that the loading in ModTest's static block registered every entity type, the
 * item and the stun effect, gave each type a renderer, set up the warlord and made both model
 * layers bakeable.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.server.init.ModelLayerInit;
import com.teltavel.salmonsgenesisreincarnation.server.models.NetherWarlordModel;

import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest extends ModTest {
    @Test
    void everythingIsRegisteredWithAttributesRenderersAndLayers() {
        // The ten paths match the ten entries of ModEntityTypes, so a new type belongs here too.
        for (String name : List.of("nether_warlord", "warlord_hammer", "warlord_skull", "warlord_big_skull", "volcano", "falling_block", "camera_shake", "salmon", "immortal_golem", "cosmic_steve")) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(salmonsgenesisreincarnation.MODID, name));
            assertNotNull(type, name);
            // RENDERERS is built after the renderer event is posted, so a type missing from it has
            // no registered renderer.
            assertTrue(RENDERERS.containsKey(type), name);
        }
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(salmonsgenesisreincarnation.MODID, "mod_entity_killer")));
        assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(salmonsgenesisreincarnation.MODID, "stun")));
        // 180 is what a summoned warlord reports; ClientTest's 90 is half of it.
        assertEquals(180.0F, warlord(level(), true).m_21233_());
        EntityModelSet models = new EntityModelSet();
        // Baking builds the parts from the registered layer definitions, so a renamed or missing
        // part fails here.
        assertNotNull(models.bakeLayer(ModelLayerInit.WARLORD_HAMMER).m_171324_("hammer"));
        assertNotNull(models.bakeLayer(NetherWarlordModel.LAYER_LOCATION).m_171324_("everything"));
    }
}
