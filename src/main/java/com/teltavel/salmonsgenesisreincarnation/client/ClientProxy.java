/*
 * Client side of the proxy pair, built in place of the dedicated server's proxy when the mod runs
 * on the client. Its constructor hooks renderer and layer registration to the mod bus and the
 * camera-shake handler to the Forge bus, so it has to exist before those events are posted. Bosses
 * are added through addBoss, and each status 67 prunes the dead ones, then starts or stops the
 * boss music.
 */
package com.teltavel.salmonsgenesisreincarnation.client;

import com.teltavel.salmonsgenesisreincarnation.CommonProxy;
import com.teltavel.salmonsgenesisreincarnation.server.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModelLayerInit;
import com.teltavel.salmonsgenesisreincarnation.server.renderer.EntityFallingBlockRenderer;
import com.teltavel.salmonsgenesisreincarnation.server.renderer.NetherWarlordRenderer;
import com.teltavel.salmonsgenesisreincarnation.server.renderer.WarlordHammerRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.sounds.Musics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ClientProxy extends CommonProxy {
   /**
    * Bosses added through addBoss; a dead boss stays listed until the next status 67 prunes it.
    */
   private final List<Mob> bosses = new ArrayList<>();

   public ClientProxy() {
      IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
      bus.addListener(this::registerRenderers);
      bus.addListener(ModelLayerInit::registerLayerDefinitions);
      MinecraftForge.EVENT_BUS.addListener(CameraShakeEvent::onComputeCameraAngles);
   }

   private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerEntityRenderer(ModEntityTypes.NETHER_WARLORD.get(), NetherWarlordRenderer::new);
      event.registerEntityRenderer(ModEntityTypes.WARLORD_HAMMER.get(), WarlordHammerRenderer::new);
      event.registerEntityRenderer(ModEntityTypes.FALLING_BLOCK.get(), EntityFallingBlockRenderer::new);
      // A skull shows as its trail of smoke. The other bosses' art is not part of this code.
      for (EntityType<?> type : List.of(ModEntityTypes.WARLORD_SKULL.get(), ModEntityTypes.WARLORD_BIG_SKULL.get(), ModEntityTypes.VOLCANO.get(), ModEntityTypes.CAMERA_SHAKE.get(), ModEntityTypes.SALMON.get(), ModEntityTypes.IMMORTAL_GOLEM.get(), ModEntityTypes.COSMIC_STEVE.get())) {
         // NoopRenderer draws nothing, so these types are registered but never visible.
         event.registerEntityRenderer(type, NoopRenderer::new);
      }

   }

   public void addBoss(Mob boss) {
      this.bosses.add(boss);
   }

   /**
    * Id 67 comes every client tick from a warlord. The boss music plays while a boss on the list is
    * alive and stops once none is.
    */
   public void onEntityStatus(Entity entity, byte id) {
      if (id == 67) {
         MusicManager music = Minecraft.m_91087_().m_91397_();
         // Dead bosses are pruned before the emptiness test, so the music stops on the first
         // status after the last boss dies. Any other status id is ignored.
         this.bosses.removeIf((boss) -> !boss.m_6084_());
         if (this.bosses.isEmpty()) {
            music.m_120186_();
         } else if (!music.m_120187_(Musics.f_11648_)) {
            music.m_120184_(Musics.f_11648_);
         }
      }

   }
}
