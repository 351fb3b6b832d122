/*
 * Runs a NetherWarlord through each attack choice in a test level and checks the outcome at exact
 * ticks. Each test builds a level, a warlord and a target at a chosen distance. Most get the
 * warlord from attacking, given a distance, a health value and a condition on the chosen attack.
 * Each then steps the level with tick and inspects m_21223_ values, spawned entities and the
 * warlord's attack flags. The counts are exact tick numbers, so a change to an attack's timing
 * means changing the numbers here.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.Volcano;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordBigSkull;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordSkull;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class WarlordAttackTest extends ModTest {
    @Test
    void smashLeapsHitsAndStunsOnTheSecondHit() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // The target stands 2 blocks off, so a single tick is enough for the warlord to choose the
        // smash.
        ServerPlayer player = player(level, 2.0, 0.0);
        warlord.m_6710_(player);
        level.tick();
        assertTrue(warlord.getSmash());
        // After 17 more ticks the leap's hit has landed: m_21223_ drops by 10, from 100 to 90, and
        // the player's f_82480_ is above 1.
        tick(level, 17);
        assertEquals(90.0F, player.m_21223_());
        assertTrue(player.m_20184_().f_82480_ > 1.0);
        tick(level, 35);
        // The player is moved to 1 block beside the warlord and given the warlord's own m_20184_,
        // so the second hit lands on the next tick wherever the first hit threw it.
        player.m_7678_(warlord.m_20185_() + 1.0, warlord.m_20186_(), warlord.m_20189_(), 0.0F, 0.0F);
        player.m_20256_(warlord.m_20184_());
        level.tick();
        // The second hit takes 15 more (90 to 75), applies STUN and sets the smash-success flag.
        assertEquals(75.0F, player.m_21223_());
        assertTrue(player.m_21023_(ModEffects.STUN.get()));
        assertTrue(warlord.getSmashSucceed());
    }

    @Test
    void aCoolingSmashGivesASwingAndLowHealthTheCombos() {
        // At 180, with a condition that always holds, the expected pick is a vertical or diagonal
        // swing and never the smash.
        NetherWarlord full = attacking(2.0, 180.0F, w -> true);
        assertTrue(full.getVerticalSwing() || full.getDiagonalSwing());
        assertFalse(full.getSmash());
        // The swing connects within 17 ticks, so the target ends below 100.
        tick(full.f_19853_, 17);
        assertTrue(target(full).m_21223_() < 100.0F);
        // With a vertical swing excluded by the condition, 120 gives the diagonal combo and 90
        // gives the second one.
        assertTrue(attacking(2.0, 120.0F, w -> !w.getVerticalSwing()).getDiagonalCombo());
        assertTrue(attacking(2.0, 90.0F, w -> !w.getVerticalSwing()).getDiagonalCombo2());
    }

    @Test
    void theSecondComboThrowsUpThreeRingsOfFallingBlocks() {
        NetherWarlord warlord = attacking(2.0, 90.0F, w -> w.getDiagonalCombo2());
        Level level = warlord.f_19853_;
        // At 65 ticks every ring is airborne; 10 ticks later each falling block has landed and is
        // gone.
        tick(level, 65);
        // Rings of 13, 19 and 26 blocks, two to four blocks out.
        assertEquals(58, all(level, EntityFallingBlock.class).size());
        tick(level, 10);
        assertEquals(0, all(level, EntityFallingBlock.class).size());
    }

    @Test
    void aFarTargetGetsASkullThatAimsHurtsAndHealsTheWarlord() {
        // At 8 blocks the skull is chosen; starting at 150 leaves room below the 180 cap for the
        // heal to show.
        NetherWarlord warlord = attacking(8.0, 150.0F, NetherWarlord::getSkullShoot);
        ServerPlayer player = target(warlord);
        // After 18 ticks exactly one skull is in flight. After 6 more it has struck: the warlord
        // gains 4 (150 to 154), the player loses at least 8, the skull is gone and an explosion is
        // recorded.
        tick(warlord.f_19853_, 18);
        assertEquals(1, all(warlord.f_19853_, WarlordSkull.class).size());
        tick(warlord.f_19853_, 6);
        assertEquals(154.0F, warlord.m_21223_());
        assertTrue(player.m_21223_() <= 92.0F);
        assertEquals(0, all(warlord.f_19853_, WarlordSkull.class).size());
        assertFalse(warlord.f_19853_.explosions.isEmpty());
    }

    @Test
    void skullsChooseByHealthAndTheBigSkullComesBelowFortyPercent() {
        // With the hammer throw excluded, 100 gives the first skull combo.
        assertTrue(attacking(8.0, 100.0F, w -> !w.getThrowHammer()).getSkullCombo());
        // 72 is exactly 40% of 180, and it already gives the second skull combo.
        NetherWarlord low = attacking(8.0, 72.0F, w -> !w.getThrowHammer());
        assertTrue(low.getSkullCombo2());
        // The big skull exists 80 ticks later.
        tick(low.f_19853_, 80);
        assertEquals(1, all(low.f_19853_, WarlordBigSkull.class).size());
    }

    @Test
    void aFarTargetGetsAThrownHammerThatComesBack() {
        // At 10 blocks the throw is chosen; after 23 ticks the hammer exists and names the warlord
        // as its owner.
        NetherWarlord warlord = attacking(10.0, 180.0F, NetherWarlord::getThrowHammer);
        tick(warlord.f_19853_, 23);
        WarlordHammer hammer = all(warlord.f_19853_, WarlordHammer.class).get(0);
        assertEquals(warlord, hammer.getHammerOwner());
        // After 57 more ticks (80 in all) the hammer has returned and been removed, and the throw
        // flag is cleared.
        tick(warlord.f_19853_, 57);
        assertTrue(hammer.m_213877_());
        assertFalse(warlord.getThrowHammer());
    }

    @Test
    void theVolcanoAttackHurtsWhatIsNearThenRaisesFourVolcanoes() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // At exactly 4 neither melee nor skulls start, so the volcano does.
        ServerPlayer player = player(level, 4.0, 0.0);
        warlord.m_6710_(player);
        level.tick();
        assertTrue(warlord.getVolcano());
        // After 30 ticks the close-range blast has taken 10 from the player.
        tick(level, 30);
        assertEquals(90.0F, player.m_21223_());
        Set<Volcano> volcanoes = new HashSet<>();
        // Volcanoes are gathered across 60 ticks into a set, so one that is removed before the
        // others appear still counts, and counts once.
        for (int i = 0; i < 60; ++i) {
            level.tick();
            volcanoes.addAll(all(level, Volcano.class));
        }
        // Four different volcanoes, and by this point the volcano flag is off again.
        assertEquals(4, volcanoes.size());
        assertFalse(warlord.getVolcano());
    }
}
