/*
 * Exercises the client side on a ClientLevel. The tests draw the warlord, its hammer and falling
 * blocks through the renderers ModTest registers, counting vertices per render type. They also
 * check that a camera shake reaches only nearby viewers and that boss music follows a living
 * warlord. Each test instance gets a fresh ClientLevel through the field, while the music manager
 * is shared.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.server.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.teltavel.salmonsgenesisreincarnation.server.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.Musics;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class ClientTest extends ModTest {
    private final ClientLevel client = new ClientLevel();

    /**
     * Built by the registered type's factory and added to the client level, so client ticks reach
     * it.
     */
    private NetherWarlord clientWarlord() {
        NetherWarlord warlord = ModEntityTypes.NETHER_WARLORD.get().m_20615_(client);
        client.m_7967_(warlord);
        return warlord;
    }

    @Test
    void theWarlordIsDrawnWithItsAnimationEyesAndSwirlOnlyWhenPowered() {
        NetherWarlord warlord = clientWarlord();
        Map<String, Integer> calm = draw(warlord);
        assertTrue(calm.get("entity_cutout_no_cull") > 0);
        // The eyes pass redraws the whole model, so its count equals the base pass.
        assertEquals(calm.get("entity_cutout_no_cull"), calm.get("eyes"));
        // A render type that receives no vertex has no key in draw's map, so the result is null
        // rather than 0.
        assertNull(calm.get("energy_swirl"));
        // Client entity event 4 starts the vertical swing, whose state reports 300 after the five
        // ticks.
        client.m_7605_(warlord, (byte) 4);
        tick(client, 5);
        // 90 is half the 180 that LoadingTest expects from a warlord; at this health the swirl
        // pass appears with the same count as the eyes pass.
        warlord.setBossHealth(90.0F);
        assertEquals(calm.get("eyes"), draw(warlord).get("energy_swirl"));
        assertEquals(300L, warlord.verticalSwingAnimationState.m_216981_());
        // Zeroing the health leaves no living warlord behind; the music test shows that a living
        // one keeps boss music playing on the shared music manager.
        warlord.setBossHealth(0.0F);
    }

    @Test
    void theHammerIsDrawnWithAChainToItsOwnerAndTheFallingBlockAsABlock() {
        NetherWarlord warlord = clientWarlord();
        WarlordHammer hammer = new WarlordHammer(client, warlord);
        hammer.setClientOwner(warlord);
        hammer.m_6034_(6.0, 1.0, 0.0);
        Map<String, Integer> vertices = draw(hammer);
        // Seven groups of 24 vertices, 168 in all, go to the translucent pass.
        assertEquals(7 * 24, vertices.get("entity_translucent"));
        assertEquals(8, vertices.get("entity_cutout_no_cull"));
        warlord.setBossHealth(0.0F);
        // One stone block gives six faces of four vertices.
        assertEquals(24, draw(new EntityFallingBlock(client, 0.0, 1.0, 0.0, Blocks.f_50069_.m_49966_(), 10)).get("entity_cutout"));
    }

    @Test
    void anOwnerlessHammerIsDrawnWithItsChain() {
        WarlordHammer hammer = ModEntityTypes.WARLORD_HAMMER.get().m_20615_(client);
        hammer.m_6034_(6.0, 1.0, 0.0);
        // Made by the factory with no owner and never added to the level, it still draws the same
        // 8 vertices as the owned hammer.
        assertEquals(8, draw(hammer).get("entity_cutout_no_cull"));
    }

    @Test
    void aFallingBlockMadeByItsTypeOnTheClientStaysAndFalls() {
        EntityFallingBlock block = ModEntityTypes.FALLING_BLOCK.get().m_20615_(client);
        block.setBlock(Blocks.f_50069_.m_49966_());
        block.m_6034_(0.0, 5.0, 0.0);
        client.m_7967_(block);
        tick(client, 3);
        // After three ticks the block must still be in the level and below its starting y of 5.
        assertTrue(all(client, EntityFallingBlock.class).contains(block));
        assertTrue(block.m_20186_() < 5.0);
    }

    @Test
    void aShakeMovesOnlyCamerasWithinItsRadius() {
        ServerLevel level = level();
        // The shake is centred on block (0, 1, 0), and the viewers at 2 and 12 blocks lie on
        // either side of the last argument, 10.
        CameraShakeEvent.shake(level, 40, 0.05F, new BlockPos(0, 1, 0), 10);
        ServerPlayer near = player(level, 2.0, 0.0), far = player(level, 12.0, 0.0);
        // The server tick runs before any camera event is posted.
        level.tick();
        for (ServerPlayer viewer : new ServerPlayer[] {near, far}) {
            ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(new Camera(viewer, viewer.m_146892_()), 0.5, 30.0F, 10.0F, 0.0F);
            MinecraftForge.EVENT_BUS.post(event);
            // For the near viewer, the yaw of 30 or the pitch of 10 must have changed; for the far
            // viewer, both must be unchanged.
            assertEquals(viewer == near, event.getYaw() != 30.0F || event.getPitch() != 10.0F);
        }
    }

    @Test
    void aClientWarlordPlaysTheBossMusicUntilNoBossIsAlive() {
        MusicManager music = Minecraft.m_91087_().m_91397_();
        NetherWarlord warlord = clientWarlord();
        client.tick();
        assertTrue(music.m_120187_(Musics.f_11648_));
        warlord.setBossHealth(0.0F);
        client.tick();
        assertFalse(music.m_120187_(Musics.f_11648_));
    }
}
