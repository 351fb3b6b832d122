/*
 * Checks the entity killer item. A left-click kills the mod's bosses: the warlord through a death
 * animation that removes it fifty ticks later, the others by dropping their health to zero. Other
 * entities keep their health. The tests also check the tooltip's text and colour and whether the
 * item may break a block.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.server.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ModEntityKillerTest extends ModTest {
    /**
     * Each test instance builds its own stack; the item is read back from it so the tests call the
     * item's own methods.
     */
    private final ItemStack stack = new ItemStack(ModItems.MOD_ENTITY_KILLER.get());
    private final Item item = stack.m_41720_();

    @Test
    void aLeftClickPlaysTheDeathAndRemovesTheWarlordFiftyTicksLater() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, true);
        // The click returns true here and also for the plain player below, so the return value
        // alone does not show a kill.
        assertTrue(item.onLeftClickEntity(stack, player(level, 5.0, 0.0), warlord));
        assertTrue(warlord.deathAnimationState.m_216984_());
        // Health reaches zero at once, while the warlord stays in the level for its animation.
        assertEquals(0.0F, warlord.m_21223_());
        // The warlord is still present after 49 ticks, and the 50th tick removes it.
        tick(level, 49);
        assertTrue(level.entities().contains(warlord));
        level.tick();
        assertFalse(level.entities().contains(warlord));
    }

    @Test
    void theOtherBossesDropToZeroHealthAndOtherEntitiesAreLeftAlone() {
        ServerLevel level = level();
        for (EntityType<? extends LivingEntity> type : List.of(ModEntityTypes.SALMON.get(), ModEntityTypes.IMMORTAL_GOLEM.get(), ModEntityTypes.COSMIC_STEVE.get())) {
            // Each boss is created but never added to the level; the click still drops its health.
            LivingEntity boss = type.m_20615_(level);
            assertTrue(item.onLeftClickEntity(stack, player(level, 5.0, 0.0), boss));
            assertEquals(0.0F, boss.m_21223_());
        }
        ServerPlayer other = player(level, 2.0, 0.0);
        assertTrue(item.onLeftClickEntity(stack, player(level, 5.0, 0.0), other));
        // Still the 100 that ModTest.player sets.
        assertEquals(100.0F, other.m_21223_());
    }

    @Test
    void itsTooltipReadsTheLangFileInRedAndCreativePlayersCannotBreakBlocks() {
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(stack, null, tooltip, TooltipFlag.Default.NORMAL);
        // The text comes from the en_us.json that ModTest loads, so this depends on its exact
        // wording.
        assertEquals("Left-click a boss of this mod to kill it at once.", tooltip.get(0).toString());
        assertEquals(ChatFormatting.RED, ((MutableComponent) tooltip.get(0)).style);
        ServerLevel level = level();
        ServerPlayer player = player(level, 5.0, 0.0);
        // The same stone state and position are used in both calls; only the creative flag
        // differs, and the result goes from true to false.
        assertTrue(item.m_6777_(Blocks.f_50069_.m_49966_(), level, new BlockPos(0, 0, 0), player));
        player.creative = true;
        assertFalse(item.m_6777_(Blocks.f_50069_.m_49966_(), level, new BlockPos(0, 0, 0), player));
    }
}
