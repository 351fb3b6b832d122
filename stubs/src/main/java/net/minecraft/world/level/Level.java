// Stand-in for Minecraft's Level: only what this mod calls. It holds entities and a grid of block states
// (air where unset); particles, sounds and explosions are recorded, not shown or played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public boolean mobGriefing = true;
    public Difficulty difficulty = Difficulty.NORMAL;
    private final RandomSource random = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return random; }
    public Difficulty m_46791_() { return difficulty; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public List<Entity> entities() { return List.copyOf(entities); }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        pairWithPlayers(entity, Entity::m_6457_);
        return true;
    }

    // A server level tells the entity of each player that starts or stops seeing it, and a player
    // of every other entity.
    private void pairWithPlayers(Entity entity, BiConsumer<Entity, ServerPlayer> action) {
        if (!f_46443_) for (Entity other : entities()) {
            if (other != entity && other instanceof ServerPlayer player) action.accept(entity, player);
            if (other != entity && entity instanceof ServerPlayer player) action.accept(other, player);
        }
    }

    public Entity m_6815_(int id) {
        for (Entity entity : entities) if (entity.m_19879_() == id) return entity;
        return null;
    }

    // Hands the id straight to the entity, as a client would receive it.
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public List<Entity> m_45933_(Entity except, AABB box) { return m_6443_(Entity.class, box, e -> e != except); }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

    // Blocks are left standing; living entities within twice the radius are hurt, less with distance.
    public Explosion m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        LivingEntity cause = source instanceof LivingEntity living ? living : null;
        for (LivingEntity entity : m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(radius * 2.0F))) {
            double impact = 1.0 - Math.sqrt(entity.m_20275_(x, y, z)) / (radius * 2.0F);
            if (entity != source && impact > 0.0) entity.m_6469_(DamageSource.m_19373_(cause), (float) ((impact * impact + impact) * 7.0 * radius + 1.0));
        }
        return explosion;
    }

    // One tick: every entity ticks with its old position kept, then removed ones leave. A server
    // level posts Forge's server tick event around it.
    public void tick() {
        if (!f_46443_) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (Entity entity : entities()) {
            if (entity.m_213877_()) continue;
            entity.setOldPosAndRot();
            ++entity.f_19797_;
            entity.m_8119_();
        }
        for (Entity entity : entities()) {
            if (!entity.m_213877_()) continue;
            entities.remove(entity);
            pairWithPlayers(entity, Entity::m_6452_);
        }
        if (!f_46443_) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
