package com.teltavel.salmonsgenesisreincarnation.server.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolActions;

public class MiscUtils {
    /**
     * Only a player whose use item can block is affected: the item goes on cooldown for the given
     * ticks, the player stops using it, and the shield-break event (30) is sent.
     */
    public static void disableShield(LivingEntity entity, int ticks) {
        if (entity instanceof Player player) {
            ItemStack useItem = player.m_21211_();
            if (useItem.canPerformAction(ToolActions.SHIELD_BLOCK)) {
                player.m_36335_().m_41524_(useItem.m_41720_(), ticks);
                player.m_5810_();
                player.f_19853_.m_7605_(player, (byte) 30);
            }
        }
    }
}
