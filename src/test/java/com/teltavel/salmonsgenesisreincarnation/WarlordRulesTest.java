/*
 * Checks the warlord's fixed rules outside its attacks. These are the cap on damage per hit and
 * the window after it, refused damage sources and effects, and passive healing. They also cover
 * the mod's delayed server work, the death sequence, the shared boss bar and the volcano column.
 * Each test builds its own level through the ModTest helpers and steps it tick by tick, so every
 * asserted number is an exact amount at an exact tick.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.Volcano;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordSkull;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class WarlordRulesTest extends ModTest {
    @Test
    void aHitTakesAtMostTenThenTenTicksPassWithOnlyHealing() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // A hit of 30 is cut to 10, so 180 becomes 170.
        assertTrue(warlord.m_6469_(DamageSource.m_19370_(player(level, 5.0, 5.0)), 30.0F));
        assertEquals(170.0F, warlord.m_21223_());
        // Inside the window after a hit, a direct m_21153_ to 100 is ignored, but m_5634_ still
        // adds 5.
        warlord.m_21153_(100.0F);
        assertEquals(170.0F, warlord.m_21223_());
        warlord.m_5634_(5.0F);
        assertEquals(175.0F, warlord.m_21223_());
        // After 9 ticks the window still blocks m_21153_; the tenth tick ends it, so 165 is then
        // accepted.
        tick(level, 9);
        warlord.m_21153_(165.0F);
        assertEquals(175.0F, warlord.m_21223_());
        level.tick();
        warlord.m_21153_(165.0F);
        assertEquals(165.0F, warlord.m_21223_());
    }

    @Test
    void fallDrownWitherAndExplosionsAreRefusedAndProjectilesOnceHalfDown() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // Each of the four sources is refused; msgId names the failing source in the assertion
        // message.
        for (DamageSource source : new DamageSource[] {DamageSource.f_19315_, DamageSource.f_19312_, DamageSource.f_19320_, DamageSource.m_19373_(warlord)}) {
            assertFalse(warlord.m_6469_(source, 5.0F), source.msgId);
        }
        // The effect instance is refused as well.
        assertFalse(warlord.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1)));
        WarlordSkull skull = new WarlordSkull(level, warlord);
        // 91 is just above half of 180. The first projectile hit of 1 brings it to 90 and turns
        // m_7090_ on. After that, projectile hits are refused even once the 10-tick window has
        // ended.
        warlord.setBossHealth(91.0F);
        assertFalse(warlord.m_7090_());
        assertTrue(warlord.m_6469_(DamageSource.m_19340_(skull, warlord).m_19366_(), 1.0F));
        assertTrue(warlord.m_7090_());
        tick(level, 10);
        assertFalse(warlord.m_6469_(DamageSource.m_19340_(skull, warlord).m_19366_(), 1.0F));
        assertEquals(90.0F, warlord.m_21223_());
    }

    @Test
    void theWarlordHealsTwoEveryFortyTicks() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // From 100, nothing changes for 39 ticks and the 40th tick adds 2.
        warlord.setBossHealth(100.0F);
        tick(level, 39);
        assertEquals(100.0F, warlord.m_21223_());
        level.tick();
        assertEquals(102.0F, warlord.m_21223_());
    }

    @Test
    void queuedWorkRunsOnItsServerTick() {
        ServerLevel level = level();
        // A one-element array lets the lambda change the count, since a captured local must be
        // effectively final.
        int[] runs = {0};
        // Work queued with 3 runs on the third tick after queuing, and only once.
        salmonsgenesisreincarnation.queueServerWork(3, () -> ++runs[0]);
        tick(level, 2);
        assertEquals(0, runs[0]);
        level.tick();
        assertEquals(1, runs[0]);
        tick(level, 3);
        assertEquals(1, runs[0]);
    }

    @Test
    void onDeathTheWarlordAnimatesThenIsKilledAfterFiftyTicksWithItsLoot() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // Event 4 is broadcast before the lethal hit, so the check below sees the vertical swing
        // state stopped while the death state runs.
        level.m_7605_(warlord, (byte) 4);
        warlord.setBossHealth(5.0F);
        DamageSource cause = DamageSource.m_19370_(player(level, 5.0, 5.0));
        // A hit of 10 at 5 is lethal, yet the warlord stays for 49 ticks. On the 50th it is
        // removed as KILLED, and droppedLootFor holds this same source.
        warlord.m_6469_(cause, 10.0F);
        assertTrue(warlord.deathAnimationState.m_216984_());
        assertFalse(warlord.verticalSwingAnimationState.m_216984_());
        tick(level, 49);
        assertFalse(warlord.m_213877_());
        level.tick();
        assertSame(Entity.RemovalReason.KILLED, warlord.m_146911_());
        assertSame(cause, warlord.droppedLootFor);
    }

    @Test
    void killRemovesTheWarlordAfterFiftyTicksAndDiscardIsIgnored() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // m_146870_ alone leaves the warlord in place. m_6074_ starts the death animation and
        // removes it as KILLED on the 50th tick, as a lethal hit does.
        warlord.m_146870_();
        level.tick();
        assertFalse(warlord.m_213877_());
        warlord.m_6074_();
        assertTrue(warlord.deathAnimationState.m_216984_());
        tick(level, 49);
        assertFalse(warlord.m_213877_());
        level.tick();
        assertFalse(level.entities().contains(warlord));
        assertSame(Entity.RemovalReason.KILLED, warlord.m_146911_());
    }

    @Test
    void playersWhoSeeTheWarlordShareItsBarUntilItDies() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        ServerPlayer player = player(level, 5.0, 5.0);
        // The bar is in bossEvents as soon as player returns, and it carries the warlord's UUID
        // and its name.
        ServerBossEvent bar = player.bossEvents.get(0);
        assertEquals(warlord.m_20148_(), bar.m_18860_());
        assertEquals("Nether Warlord", bar.m_18861_().toString());
        warlord.setBossHealth(90.0F);
        level.tick();
        // At 90 of 180 the bar shows 0.5 after one tick.
        assertEquals(0.5F, bar.m_142717_());
        UUID id = UUID.randomUUID();
        CompoundTag tag = new CompoundTag();
        tag.m_128362_("UUID", id);
        tag.m_128359_("CustomName", "Gorrath");
        // Loading a tag with a new UUID and CustomName through m_20258_ updates the bar's id and
        // text at once, without a tick.
        warlord.m_20258_(tag);
        assertEquals(id, bar.m_18860_());
        assertEquals("Gorrath", bar.m_18861_().toString());
        // At 0 the bar leaves the player's bossEvents within 4 ticks. The player stays in the
        // bar's m_8324_ until the player itself is removed with m_146870_.
        warlord.setBossHealth(0.0F);
        tick(level, 4);
        assertTrue(player.bossEvents.isEmpty());
        assertTrue(bar.m_8324_().contains(player));
        player.m_146870_();
        level.tick();
        assertFalse(bar.m_8324_().contains(player));
    }

    @Test
    void aVolcanoBurnsAndLiftsItsColumnButNotAWarlord() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        warlord.m_7678_(5.5, 1.0, 5.5, 0.0F, 0.0F);
        ServerPlayer inside = player(level, 5.5, 5.5);
        ServerPlayer outside = player(level, 8.0, 5.5);
        // The volcano sits in block 5,1,5, so the warlord and inside stand in its column, while
        // outside, at 8.0, does not.
        Volcano volcano = new Volcano(level, 5, 1, 5, 4.0F);
        level.m_7967_(volcano);
        // Nothing happens for 19 ticks. On the 20th, inside loses 8, m_6060_ turns true and
        // f_82480_ exceeds 0.5, while the warlord stays at 180 and outside at 100.
        tick(level, 19);
        assertEquals(100.0F, inside.m_21223_());
        level.tick();
        assertEquals(92.0F, inside.m_21223_());
        assertTrue(inside.m_6060_());
        assertTrue(inside.m_20184_().f_82480_ > 0.5);
        assertEquals(180.0F, warlord.m_21223_());
        assertEquals(100.0F, outside.m_21223_());
        // 20 ticks after the eruption, 40 after spawning, the volcano is removed.
        tick(level, 20);
        assertTrue(volcano.m_213877_());
    }
}
