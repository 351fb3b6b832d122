/*
 * Registers the mod's ten entity types through one deferred register and exposes each one as a
 * lazy handle that the rest of the mod and the tests resolve with get(). Each entry pairs a
 * registry path with a supplier that builds the type from a constructor reference, a category and
 * two float arguments. A supplier runs only when the register's registry event fires. Four types
 * are MONSTER and six are MISC.
 */
package com.teltavel.salmonsgenesisreincarnation.server.init;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.entities.CameraShakeEntity;
import com.teltavel.salmonsgenesisreincarnation.server.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.server.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.server.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.server.entities.Volcano;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordBigSkull;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordSkull;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so loading the class creates the register and every handle. Nothing is
 * registered until the register's event runs, which ModTest triggers by posting RegisterEvent
 * before any test calls get().
 */
public class ModEntityTypes {
    /**
     * Entries are keyed under MODID, so "salmon" and "falling_block" are the mod's own paths,
     * apart from any type with the same path in the minecraft namespace; LoadingTest looks each
     * one up in this namespace.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, salmonsgenesisreincarnation.MODID);

    /**
     * Each entry passes the same string to register and to m_20712_, and a new entry should keep
     * the two equal.
     */
    public static final RegistryObject<EntityType<NetherWarlord>> NETHER_WARLORD = ENTITY_TYPES.register("nether_warlord", () -> EntityType.Builder.<NetherWarlord>m_20704_(NetherWarlord::new, MobCategory.MONSTER).m_20699_(0.7F, 2.4F).m_20712_("nether_warlord"));
    public static final RegistryObject<EntityType<WarlordHammer>> WARLORD_HAMMER = ENTITY_TYPES.register("warlord_hammer", () -> EntityType.Builder.<WarlordHammer>m_20704_(WarlordHammer::new, MobCategory.MISC).m_20699_(0.8F, 0.8F).m_20712_("warlord_hammer"));
    /**
     * The skull's 0.3125 floats are exactly half of the big skull's 0.625 below.
     */
    public static final RegistryObject<EntityType<WarlordSkull>> WARLORD_SKULL = ENTITY_TYPES.register("warlord_skull", () -> EntityType.Builder.<WarlordSkull>m_20704_(WarlordSkull::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("warlord_skull"));
    public static final RegistryObject<EntityType<WarlordBigSkull>> WARLORD_BIG_SKULL = ENTITY_TYPES.register("warlord_big_skull", () -> EntityType.Builder.<WarlordBigSkull>m_20704_(WarlordBigSkull::new, MobCategory.MISC).m_20699_(0.625F, 0.625F).m_20712_("warlord_big_skull"));
    public static final RegistryObject<EntityType<Volcano>> VOLCANO = ENTITY_TYPES.register("volcano", () -> EntityType.Builder.<Volcano>m_20704_(Volcano::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("volcano"));
    /**
     * The factory builds this entity with no block, so ClientTest calls setBlock on its
     * factory-made instance before ticking it.
     */
    public static final RegistryObject<EntityType<EntityFallingBlock>> FALLING_BLOCK = ENTITY_TYPES.register("falling_block", () -> EntityType.Builder.<EntityFallingBlock>m_20704_(EntityFallingBlock::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("falling_block"));
    public static final RegistryObject<EntityType<CameraShakeEntity>> CAMERA_SHAKE = ENTITY_TYPES.register("camera_shake", () -> EntityType.Builder.<CameraShakeEntity>m_20704_(CameraShakeEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("camera_shake"));
    public static final RegistryObject<EntityType<Salmon>> SALMON = ENTITY_TYPES.register("salmon", () -> EntityType.Builder.<Salmon>m_20704_(Salmon::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("salmon"));
    public static final RegistryObject<EntityType<ImmortalGolem>> IMMORTAL_GOLEM = ENTITY_TYPES.register("immortal_golem", () -> EntityType.Builder.<ImmortalGolem>m_20704_(ImmortalGolem::new, MobCategory.MONSTER).m_20699_(1.4F, 2.7F).m_20712_("immortal_golem"));
    public static final RegistryObject<EntityType<CosmicSteve>> COSMIC_STEVE = ENTITY_TYPES.register("cosmic_steve", () -> EntityType.Builder.<CosmicSteve>m_20704_(CosmicSteve::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20712_("cosmic_steve"));
}
