// Stand-in for Forge's NetworkHooks: only what this mod calls.
package net.minecraftforge.network;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
public class NetworkHooks {
    // No networking: the spawn packet is a record of what it would carry.
    public static Packet<?> getEntitySpawningPacket(Entity entity) { return new SpawnEntity(entity.m_19879_(), entity.m_6095_(), entity.m_20182_()); }
    public record SpawnEntity(int id, EntityType<?> type, Vec3 pos) implements Packet<Object> {}
}
