// The example: it plays the host's part, what Forge and Minecraft would do, around the mod, using the
// stand-in in stubs/. Arguments: the distance between player and warlord (default 6) and the ticks to run
// (default 200).
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModItems;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        // A missing argument takes its default. Text that is not a number makes parseDouble or
        // parseInt throw and ends the run. A ticks value of 0 or below skips the fight loop.
        double distance = args.length > 0 ? Double.parseDouble(args[0]) : 6.0;
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 200;

        // Load the mod on the client side, and post the events Forge would post on its bus.
        FMLEnvironment.dist = Dist.CLIENT;
        // The mod is built only after the side is set, because its class picks its proxy in a
        // static field when it is first used. The constructor also adds the listeners that the
        // posts below need.
        new salmonsgenesisreincarnation();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registration is posted first so the registry objects read by later listeners, and by the
        // rest of main, can be resolved. The renderer events then reach the listeners that the
        // client proxy added.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        try (InputStream lang = Example.class.getResourceAsStream("/assets/salmonsgenesisreincarnation/lang/en_us.json")) {
            Language.load(new String(lang.readAllBytes(), StandardCharsets.UTF_8));
        }

        // A server level with a stone floor, a player and a summoned warlord facing each other.
        ServerLevel level = new ServerLevel();
        // The floor runs from -24 to 24 on x and z at height 0, 49 by 49 blocks. A distance of 25
        // or more puts the player past its edge.
        for (int x = -24; x <= 24; ++x) {
            for (int z = -24; z <= 24; ++z) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
        }
        ServerPlayer player = new ServerPlayer(level);
        // With the default distance the player stands at (6, 1, 0) and the warlord at the origin,
        // both on top of the floor layer.
        player.m_7678_(distance, 1.0, 0.0, 90.0F, 0.0F);
        level.m_7967_(player);
        NetherWarlord warlord = ModEntityTypes.NETHER_WARLORD.get().m_20615_(level);
        warlord.m_7678_(0.0, 1.0, 0.0, -90.0F, 0.0F);
        warlord.f_20883_ = -90.0F;
        warlord.m_6518_(level, new DifficultyInstance(level.m_46791_()), MobSpawnType.COMMAND, null, null);
        level.m_7967_(warlord);
        warlord.m_6710_(player);
        System.out.printf("%s summoned %.1f blocks from the player%n", warlord.m_5446_(), distance);

        // The last attack name printed, so a line appears only when the warlord's attack changes,
        // including a change back to none.
        String attack = "none";
        for (int tick = 1; tick <= ticks; ++tick) {
            // A copy of the entity list taken before the tick. Anything listed afterwards but
            // missing from the copy was spawned during this tick. Removed entities are not
            // reported.
            Set<Entity> before = new HashSet<>(level.entities());
            // Health before the tick, so a health line prints only on ticks where either value
            // moved.
            float playerHealth = player.m_21223_(), warlordHealth = warlord.m_21223_();
            level.tick();
            List<String> events = new ArrayList<>();
            if (!attackOf(warlord).equals(attack)) {
                attack = attackOf(warlord);
                events.add("attack: " + attack);
            }
            for (Entity entity : level.entities()) {
                if (!before.contains(entity)) events.add("added " + entity.getClass().getSimpleName());
            }
            if (player.m_21223_() != playerHealth || warlord.m_21223_() != warlordHealth) {
                events.add(String.format("health: player %.1f, warlord %.1f", player.m_21223_(), warlord.m_21223_()));
            }
            // The modulo thins the output. A stun is reported only when its remaining duration is
            // a multiple of 20, and wither only at multiples of 100, instead of every tick.
            if (player.m_21023_(ModEffects.STUN.get()) && player.m_21124_(ModEffects.STUN.get()).m_19557_() % 20 == 0) events.add("player stunned");
            if (player.m_21023_(MobEffects.f_19615_) && player.m_21124_(MobEffects.f_19615_).m_19557_() % 100 == 0) events.add("player withering");
            // The check on the health held before the tick makes the death line print once, on the
            // tick the player dies.
            if (playerHealth > 0.0F && player.m_21224_()) events.add("the player died");
            if (!events.isEmpty()) System.out.println("tick " + tick + ": " + String.join("; ", events));
        }

        // The player left-clicks the warlord with the Mod Entity Killer.
        ItemStack killer = new ItemStack(ModItems.MOD_ENTITY_KILLER.get());
        // Forge's left-click hook. The printed boolean is the item's answer on whether normal
        // attack handling should stop.
        System.out.println("left-click with the Mod Entity Killer: " + killer.m_41720_().onLeftClickEntity(killer, player, warlord));
        List<Component> tooltip = new ArrayList<>();
        killer.m_41720_().m_7373_(killer, level, tooltip, TooltipFlag.Default.NORMAL);
        System.out.println("tooltip: " + tooltip);
        // Sixty more ticks let any removal the item set off take effect before the check below.
        for (int tick = 0; tick < 60; ++tick) level.tick();
        // Gone means both that the warlord is marked removed and that the level no longer lists
        // it.
        System.out.println("60 ticks later the warlord is " + (warlord.m_213877_() && !level.entities().contains(warlord) ? "gone" : "still there"));

        // One frame of a warlord and of its thrown hammer, drawn on the client into a vertex counter.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(), new BlockRenderDispatcher()));
        ClientLevel client = new ClientLevel();
        NetherWarlord shown = ModEntityTypes.NETHER_WARLORD.get().m_20615_(client);
        client.m_7967_(shown);
        WarlordHammer hammer = new WarlordHammer(client, shown);
        hammer.setClientOwner(shown);
        hammer.m_6034_(4.0, 1.0, 0.0);
        client.m_7967_(hammer);
        System.out.println("warlord frame: " + draw(renderers.get(shown.m_6095_()), shown) + " vertices");
        System.out.println("hammer frame: " + draw(renderers.get(hammer.m_6095_()), hammer) + " vertices");
    }

    /**
     * Flags are tested in a fixed order and the first one set wins, so if two are set at once only
     * the earlier name shows. With none set the result is none.
     */
    private static String attackOf(NetherWarlord warlord) {
        if (warlord.getSmash()) return "smash";
        if (warlord.getVerticalSwing()) return "vertical swing";
        if (warlord.getDiagonalSwing()) return "diagonal swing";
        if (warlord.getDiagonalCombo()) return "diagonal combo";
        if (warlord.getDiagonalCombo2()) return "second diagonal combo";
        if (warlord.getSkullShoot()) return "skull shot";
        if (warlord.getSkullCombo()) return "skull combo";
        if (warlord.getSkullCombo2()) return "big skull combo";
        if (warlord.getThrowHammer()) return "hammer throw";
        if (warlord.getVolcano()) return "volcano";
        return "none";
    }

    /**
     * The cast is unchecked, but it holds as long as the renderer passed in is the one registered
     * for the entity's own type, as in main.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> int draw(EntityRenderer<?> renderer, T entity) {
        // A one-element array, because the anonymous consumer can only capture an effectively
        // final local yet has to change the count.
        int[] vertices = {0};
        VertexConsumer counter = new VertexConsumer() {
            // Each per-vertex setter ignores its values and returns the consumer for chaining;
            // only finishing a vertex is counted.
            public VertexConsumer m_5483_(double x, double y, double z) { return this; }
            public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            public VertexConsumer m_7122_(int u, int v) { return this; }
            public VertexConsumer m_7120_(int u, int v) { return this; }
            public VertexConsumer m_5601_(float x, float y, float z) { return this; }
            public void m_5752_() { ++vertices[0]; }
        };
        ((EntityRenderer<T>) renderer).m_7392_(entity, 0.0F, 1.0F, new PoseStack(), type -> counter, 15728880);
        return vertices[0];
    }
}
