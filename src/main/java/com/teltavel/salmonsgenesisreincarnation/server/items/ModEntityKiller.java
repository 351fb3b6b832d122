/*
 * Gives an item that sets the boss health of a left-clicked Salmon, ImmortalGolem, CosmicSteve or
 * NetherWarlord to zero. The warlord also gets two entity events on its level, has its non-death
 * animations stopped and plays a sound. It is then removed as killed by queued server work with a
 * delay of 50.
 */
package com.teltavel.salmonsgenesisreincarnation.server.items;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.server.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.Salmon;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ModEntityKiller extends Item implements LeftClickItem {

    public ModEntityKiller(Properties props) {
        super(props);
    }

    @Override
    public boolean m_6777_(BlockState state, Level worldIn, BlockPos pos, Player player) {
        // True only when player.m_7500_() is false.
        return !player.m_7500_();
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The four type checks are separate ifs, so each matching type applies its own branch, and
        // any other entity is left unchanged.
        if (entity instanceof Salmon salmon) {
            salmon.setBossHealth(0.0F);
        }
        if (entity instanceof ImmortalGolem immortalGolem) {
            immortalGolem.setBossHealth(0.0F);
        }
        if (entity instanceof CosmicSteve cosmicSteve) {
            cosmicSteve.setBossHealth(0.0F);
        }
        if (entity instanceof NetherWarlord netherWarlord) {
            // Event 16 is sent and animations are stopped before health reaches zero, so only the
            // death animation keeps running.
            netherWarlord.f_19853_.m_7605_(netherWarlord, (byte) 16);
            netherWarlord.stopAllAnimationExceptDeathAnim();
            netherWarlord.setBossHealth(0.0F);
            netherWarlord.m_5496_(SoundEvents.f_12556_, 1.0F, 1.0F);
            // Remove the warlord after a delay so its death animation can play
            salmonsgenesisreincarnation.queueServerWork(50, () -> {
                // Runs later on the captured warlord reference, sending event 60 before removing
                // it with reason KILLED.
                netherWarlord.f_19853_.m_7605_(netherWarlord, (byte) 60);
                netherWarlord.m_142687_(Entity.RemovalReason.KILLED);
            });
        }
        // Returns true for every entity, whether or not it matched a boss type.
        return true;
    }

    public void m_7373_(ItemStack stack, Level worldIn, List<Component> list, TooltipFlag flagIn) {
        // Appends the translatable tooltip key, styled red.
        list.add(Component.m_237115_("tooltip.modkill").m_130940_(ChatFormatting.RED));
    }

}
