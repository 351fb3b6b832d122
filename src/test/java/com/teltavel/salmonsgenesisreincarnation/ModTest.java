/*
 * Shared base for the tests. Its static block loads the mod once, posts the registration events in
 * order and loads the English language file, all before any subclass test runs. Its helpers build
 * stone-floored server levels, players with 100 health and warlords. Other helpers tick levels,
 * collect entities by class and draw an entity while counting vertices per render type.
 */
package com.teltavel.salmonsgenesisreincarnation;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod once as the example does, and builds levels, players and warlords for the tests.
 */
public abstract class ModTest {
    static {
        // Set before the mod is constructed, so the constructor runs with the client dist already
        // in place.
        FMLEnvironment.dist = Dist.CLIENT;
        // The instance itself is discarded; only what its constructor hooks onto the event buses
        // matters.
        new salmonsgenesisreincarnation();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registry first, so the later events and any get() on a registry handle find the entries;
        // attributes, renderers and layer definitions follow in that order.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        // The file must be on the test classpath. An IOException is rethrown as
        // IllegalStateException, which fails class initialisation and with it every subclass test.
        try (InputStream lang = ModTest.class.getResourceAsStream("/assets/salmonsgenesisreincarnation/lang/en_us.json")) {
            Language.load(new String(lang.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static initialisers run in textual order, so this map is built after the block above has
     * posted the renderer event; LoadingTest checks that every mod type is a key.
     */
    static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(), new BlockRenderDispatcher()));

    /** A server level with a stone floor at y 0 from -16 to 16. */
    static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        // 33 by 33 = 1089 stone blocks, and every position the tests use for players or
        // projectiles lies within x and z from −16 to 16.
        for (int x = -16; x <= 16; ++x) {
            for (int z = -16; z <= 16; ++z) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
        }
        return level;
    }

    /** A player of 100 health standing on the floor at x, z. */
    static ServerPlayer player(Level level, double x, double z) {
        ServerPlayer player = new ServerPlayer(level);
        // The players start at 100 health, the baseline the tests compare against: 78 after a
        // direct hammer hit and 82 after a landing.
        player.m_21051_(Attributes.f_22276_).m_22100_(100.0);
        player.m_21153_(100.0F);
        // y 1 is the top of the stone floor at y 0.
        player.m_7678_(x, 1.0, z, 0.0F, 0.0F);
        player.m_6853_(true);
        level.m_7967_(player);
        return player;
    }

    /** A warlord at the origin facing +x, summoned (finalizeSpawn) or not. */
    static NetherWarlord warlord(Level level, boolean summoned) {
        NetherWarlord warlord = ModEntityTypes.NETHER_WARLORD.get().m_20615_(level);
        warlord.m_7678_(0.0, 1.0, 0.0, -90.0F, 0.0F);
        // Set to the same −90 as the yaw passed above.
        warlord.f_20883_ = -90.0F;
        // Casts to ServerLevel, so summoned=true needs a server level; ClientTest builds its
        // client warlords through its own helper instead.
        if (summoned) warlord.m_6518_((ServerLevel) level, new DifficultyInstance(level.m_46791_()), MobSpawnType.COMMAND, null, null);
        level.m_7967_(warlord);
        return warlord;
    }

    /**
     * A summoned warlord at the given health that, on its first tick against a player at distance,
     * starts an attack that passes the test (the choice is random, so it is tried again).
     */
    static NetherWarlord attacking(double distance, float health, Predicate<NetherWarlord> wanted) {
        // Each try uses a fresh level, warlord and player, so a failed try leaves nothing behind;
        // after 100 failures an AssertionError ends the test.
        for (int i = 0; i < 100; ++i) {
            ServerLevel level = level();
            NetherWarlord warlord = warlord(level, true);
            warlord.setBossHealth(health);
            warlord.m_6710_(player(level, distance, 0.0));
            // One tick after the target is set, the warlord's state is tested.
            level.tick();
            if (wanted.test(warlord)) return warlord;
        }
        throw new AssertionError("the attack never started");
    }

    /**
     * Casts the current target; a null target gives null, and a target that is not a ServerPlayer
     * throws ClassCastException.
     */
    static ServerPlayer target(NetherWarlord warlord) { return (ServerPlayer) warlord.m_5448_(); }

    static void tick(Level level, int ticks) {
        // A count of zero or less runs no tick.
        for (int i = 0; i < ticks; ++i) level.tick();
    }

    static <T extends Entity> List<T> all(Level level, Class<T> type) {
        // isInstance also admits subclasses, and the list from toList cannot be modified.
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** Draws one frame of the entity through its registered renderer: vertices counted per render type. */
    @SuppressWarnings("unchecked")
    static <T extends Entity> Map<String, Integer> draw(T entity) {
        Map<String, Integer> vertices = new HashMap<>();
        ((EntityRenderer<T>) RENDERERS.get(entity.m_6095_())).m_7392_(entity, 0.0F, 1.0F, new PoseStack(), type -> new VertexConsumer() {
            public VertexConsumer m_5483_(double x, double y, double z) { return this; }
            public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            public VertexConsumer m_7122_(int u, int v) { return this; }
            public VertexConsumer m_7120_(int u, int v) { return this; }
            public VertexConsumer m_5601_(float x, float y, float z) { return this; }
            // The only counting method adds 1 under the render type's name on each call; the
            // others just return this, so a type never given this call has no key at all.
            public void m_5752_() { vertices.merge(type.name(), 1, Integer::sum); }
        }, 15728880);
        return vertices;
    }
}
