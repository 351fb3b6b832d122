package com.teltavel.salmonsgenesisreincarnation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * The dedicated server's proxy. Bosses call it only on the client's level, so here it does nothing.
 */
public class CommonProxy {
   public void addBoss(Mob boss) {
   }

   public void onEntityStatus(Entity entity, byte id) {
   }
}
