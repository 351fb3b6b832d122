package com.teltavel.salmonsgenesisreincarnation.client.tools;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PositionUtils {
   /**
    * The entity's position plus an offset of x sideways, y up and z forward, turned by yaw degrees
    * about the vertical axis. Example: yaw 0 and (0, 0, 2) give a point 2 blocks toward +z.
    */
   public static Vec3 getOffsetPos(Entity entity, double x, double y, double z, float yaw) {
      return entity.m_20182_().m_82549_((new Vec3(x, y, z)).m_82524_(-yaw * 0.017453292F));
   }
}
