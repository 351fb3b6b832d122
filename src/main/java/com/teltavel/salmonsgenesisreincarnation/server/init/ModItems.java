/*
 * Declares the mod's item register and its single item, a ModEntityKiller built with the
 * properties chained below; ModEntityKillerTest reaches it through MOD_ENTITY_KILLER.get().
 */
package com.teltavel.salmonsgenesisreincarnation.server.init;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.items.ModEntityKiller;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Keyed under MODID, so LoadingTest finds the item in this namespace at the path
     * mod_entity_killer.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, salmonsgenesisreincarnation.MODID);

    public static final RegistryObject<Item> MOD_ENTITY_KILLER = ITEMS.register("mod_entity_killer", () -> new ModEntityKiller(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40757_)));
}
