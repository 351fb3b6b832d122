package com.teltavel.salmonsgenesisreincarnation.client;

import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Mob;

/**
 * A boss bar named after its boss, whose id can be set to the boss's UUID.
 */
public class BossInfo extends ServerBossEvent {
   private final Mob boss;
   private UUID id;

   public BossInfo(UUID id, Mob boss, BossEvent.BossBarColor color, boolean darkenScreen) {
      super(boss.m_5446_(), color, BossEvent.BossBarOverlay.PROGRESS);
      this.boss = boss;
      this.id = id;
      this.m_7003_(darkenScreen);
   }

   public void setId(UUID id) {
      this.id = id;
   }

   public UUID m_18860_() {
      return this.id;
   }

   // Visible while the boss is alive, hidden once it is not.
   public void update() {
      this.m_8321_(this.boss.m_6084_());
   }
}
