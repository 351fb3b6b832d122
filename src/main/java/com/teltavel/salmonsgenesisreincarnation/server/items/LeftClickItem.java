package com.teltavel.salmonsgenesisreincarnation.server.items;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * An item that acts when a player left-clicks an entity with it.
 */
public interface LeftClickItem {
    boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity);
}
