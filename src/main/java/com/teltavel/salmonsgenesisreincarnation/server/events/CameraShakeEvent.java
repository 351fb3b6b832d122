package com.teltavel.salmonsgenesisreincarnation.server.events;

import com.teltavel.salmonsgenesisreincarnation.server.entities.CameraShakeEntity;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import net.minecraft.client.Camera;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ViewportEvent;

public class CameraShakeEvent {
    /**
     * On the server, adds a shake at the centre of pos that reaches radius blocks and lasts duration
     * ticks. Elsewhere nothing happens.
     */
    public static void shake(Level level, int duration, float magnitude, BlockPos pos, int radius) {
        if (!level.f_46443_) {
            CameraShakeEntity shake = new CameraShakeEntity(ModEntityTypes.CAMERA_SHAKE.get(), level);
            shake.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
            shake.setUp(radius, magnitude, duration);
            level.m_7967_(shake);
        }
    }

    /**
     * Jitters the camera's yaw and pitch by the summed strength of the shakes around it.
     */
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Camera camera = event.getCamera();
        Entity viewer = camera.m_90592_();
        if (viewer == null) {
            return;
        }
        float partialTicks = (float) event.getPartialTick();
        float strength = 0.0F;
        for (CameraShakeEntity shake : viewer.f_19853_.m_45976_(CameraShakeEntity.class, viewer.m_20191_().m_82400_(CameraShakeEntity.MAX_RADIUS))) {
            strength += shake.getShakeAmount(camera.m_90583_(), partialTicks);
        }
        if (strength > 0.0F) {
            float ticks = viewer.f_19797_ + partialTicks;
            event.setYaw(event.getYaw() + strength * (float) Math.cos(ticks * 3.0F + 2.0F) * 25.0F);
            event.setPitch(event.getPitch() + strength * (float) Math.cos(ticks * 5.0F + 1.0F) * 25.0F);
        }
    }
}
