/*
 * Mod entry point that also holds a small delayed-work queue. The static PROXY is chosen by side
 * when the class loads. The constructor attaches the entity, item and effect registers and the
 * attribute listener to the mod bus, then subscribes the instance to the Forge bus so tick
 * receives server ticks. queueServerWork adds an action with a tick count, and tick counts each
 * action down at the end of every server tick and runs those that reach zero.
 */
package com.teltavel.salmonsgenesisreincarnation;

import com.teltavel.salmonsgenesisreincarnation.client.ClientProxy;
import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModItems;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(salmonsgenesisreincarnation.MODID)
public class salmonsgenesisreincarnation {
   public static final String MODID = "salmonsgenesisreincarnation";
   /**
    * On the client dist this is a ClientProxy; on any other dist it is the CommonProxy, which does
    * nothing.
    */
   public static final CommonProxy PROXY = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);
   // Each queued action with the server ticks it still has to wait. Either side may add to it.
   private static final List<Map.Entry<Runnable, Integer>> workQueue = new CopyOnWriteArrayList<>();

   public salmonsgenesisreincarnation() {
      IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
      ModEntityTypes.ENTITY_TYPES.register(bus);
      ModItems.ITEMS.register(bus);
      ModEffects.EFFECTS.register(bus);
      bus.addListener(this::registerAttributes);
      MinecraftForge.EVENT_BUS.register(this);
   }

   private void registerAttributes(EntityAttributeCreationEvent event) {
      event.put(ModEntityTypes.NETHER_WARLORD.get(), NetherWarlord.setAttributes());
      // The three other bosses have no attributes of their own, so each gets the base monster set.
      event.put(ModEntityTypes.SALMON.get(), Monster.m_33035_().m_22265_());
      event.put(ModEntityTypes.IMMORTAL_GOLEM.get(), Monster.m_33035_().m_22265_());
      event.put(ModEntityTypes.COSMIC_STEVE.get(), Monster.m_33035_().m_22265_());
   }

   /**
    * Example: ticks 3 is counted down to 2, 1, then 0, and the action runs at the end of the third
    * server tick. A count of 0 or below runs at the end of the next tick.
    */
   public static void queueServerWork(int ticks, Runnable action) {
      workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
   }

   @SubscribeEvent
   public void tick(TickEvent.ServerTickEvent event) {
      if (event.phase == TickEvent.Phase.END) {
         // Every queued action counts down once a tick; those that reach 0 leave the queue and run.
         List<Map.Entry<Runnable, Integer>> due = new ArrayList<>();
         // The copy-on-write list is iterated as a snapshot, so work queued during the loop or by
         // the actions waits for the next tick. setValue changes the listed entry in place.
         for (Map.Entry<Runnable, Integer> work : workQueue) {
            work.setValue(work.getValue() - 1);
            if (work.getValue() <= 0) {
               due.add(work);
            }
         }

         // Due work leaves the queue before any of it runs, so an action that queues work adds a
         // new entry instead of finding itself still listed.
         workQueue.removeAll(due);
         due.forEach((work) -> work.getKey().run());
      }

   }
}
