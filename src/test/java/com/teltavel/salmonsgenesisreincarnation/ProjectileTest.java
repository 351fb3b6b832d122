/*
 * Covers the warlord's thrown entities in server levels. The tests check what a skull or big skull
 * does to the player it hits or the floor it lands on, and that a skull's saved fields survive a
 * save and load. They also check what a flying or landing hammer does and how reeling pulls the
 * hammer back. Each test builds its own level through ModTest, with warlords at the origin and
 * players at chosen x positions.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.entities.CameraShakeEntity;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordBigSkull;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordHammer;
import com.teltavel.salmonsgenesisreincarnation.server.entities.WarlordSkull;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class ProjectileTest extends ModTest {
    @Test
    void witherFollowsASkullHitOnNormalAndHardOnly() {
        // Difficulty.values() gives peaceful, easy, normal and hard, and each gets a fresh level.
        for (Difficulty difficulty : Difficulty.values()) {
            ServerLevel level = level();
            level.difficulty = difficulty;
            NetherWarlord warlord = warlord(level, false);
            ServerPlayer player = player(level, 8.0, 0.0);
            WarlordSkull skull = new WarlordSkull(level, warlord);
            // At the player's x and half a block above its feet, so the first tick is a hit.
            skull.m_6034_(8.0, 1.5, 0.0);
            level.m_7967_(skull);
            level.tick();
            MobEffectInstance wither = player.m_21124_(MobEffects.f_19615_);
            // Traced: NORMAL expects 200 and HARD 800, while PEACEFUL and EASY expect 0 with no
            // effect at all.
            assertEquals(difficulty == Difficulty.NORMAL ? 200 : difficulty == Difficulty.HARD ? 800 : 0, wither == null ? 0 : wither.m_19557_(), difficulty.name());
            // When the effect is present its amplifier is 1; with no effect both sides are 0.
            assertEquals(wither == null ? 0 : 1, wither == null ? 0 : wither.m_19564_());
            // The skull is removed after the hit on every difficulty, including those that give no
            // wither.
            assertTrue(skull.m_213877_());
        }
    }

    @Test
    void aBigSkullHealsTwelveStunsWithersAndShakes() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // 100 rather than the full 180 leaves room to see the heal.
        warlord.setBossHealth(100.0F);
        ServerPlayer player = player(level, 8.0, 0.0);
        WarlordBigSkull skull = new WarlordBigSkull(level, warlord);
        skull.m_6034_(8.0, 1.5, 0.0);
        level.m_7967_(skull);
        level.tick();
        // 100 + 12 = 112.
        assertEquals(112.0F, warlord.m_21223_());
        assertEquals(60, player.m_21124_(ModEffects.STUN.get()).m_19557_());
        // Amplifier 2, one above the small skull's 1.
        assertEquals(2, player.m_21124_(MobEffects.f_19615_).m_19564_());
        assertFalse(all(level, CameraShakeEntity.class).isEmpty());
        // Stunned, the player cannot move.
        assertEquals(0.0, player.m_21133_(Attributes.f_22279_));
    }

    @Test
    void aSkullThatHitsTheFloorExplodesOnceAndOnlyWhenFired() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        WarlordSkull skull = new WarlordSkull(level, warlord);
        WarlordBigSkull bigSkull = new WarlordBigSkull(level, warlord);
        // setUp(10) holds both skulls for ten ticks, as the save test's setUp(3) shows for three,
        // so one tick at −2.5 from y 3 must neither remove them nor explode.
        skull.setUp(10);
        bigSkull.setUp(10);
        for (Entity each : List.of(skull, bigSkull)) {
            each.m_6034_(5.0, 3.0, 5.0);
            each.m_20334_(0.0, -2.5, 0.0);
            level.m_7967_(each);
        }
        level.tick();
        assertFalse(skull.m_213877_() || bigSkull.m_213877_());
        assertTrue(level.explosions.isEmpty());
        for (Entity each : List.of(new WarlordSkull(level, warlord), new WarlordBigSkull(level, warlord))) {
            // Cleared for each skull, so the count below belongs to that skull alone.
            level.explosions.clear();
            each.m_6034_(5.0, 3.0, 5.0);
            // These skulls get no setUp call and are ticked once before being sent down at −2.5.
            level.m_7967_(each);
            level.tick();
            each.m_20334_(0.0, -2.5, 0.0);
            level.tick();
            assertTrue(each.m_213877_());
            // Exactly one explosion per skull, and it has fire set.
            assertEquals(1, level.explosions.size(), each.getClass().getSimpleName());
            assertTrue(level.explosions.get(0).fire());
        }
    }

    @Test
    void aSkullSavesAndLoadsItsSoulTimerAndFiredValues() {
        ServerLevel level = level();
        WarlordSkull skull = new WarlordSkull(level, warlord(level, false));
        skull.setSoul(true);
        // The saved values are soul true and a timer of 3.
        skull.setUp(3);
        WarlordSkull loaded = new WarlordSkull(level, warlord(level, false));
        // Writes the first skull into a new tag and reads that tag into a second skull.
        loaded.m_20258_(skull.m_20240_(new CompoundTag()));
        loaded.m_6034_(0.0, 10.0, 10.0);
        level.m_7967_(loaded);
        assertTrue(loaded.isSoul());
        tick(level, 2);
        // Traced: the loaded timer of 3 leaves the skull unfired after two ticks, and the third
        // tick fires it.
        assertFalse(loaded.getFired());
        level.tick();
        assertTrue(loaded.getFired());
    }

    @Test
    void aDirectHammerHitDeals22StunsAndBreaksTheShield() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        ServerPlayer player = player(level, 8.0, 0.0);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
        // The player starts using the shield item in the off hand, so it is already blocking when
        // the hammer arrives.
        player.m_6672_(InteractionHand.OFF_HAND);
        assertTrue(player.m_21254_());
        WarlordHammer hammer = new WarlordHammer(level, warlord);
        hammer.m_6034_(5.0, 2.0, 0.0);
        // Aimed along +x at 2.1 per tick with no spread, so from x 5 it passes the player at x 8
        // within two ticks (5 + 2 × 2.1 = 9.2).
        hammer.m_6686_(1.0, 0.0, 0.0, 2.1F, 0.0F);
        level.m_7967_(hammer);
        tick(level, 2);
        // 100 − 22 = 78, even though the player was blocking.
        assertEquals(78.0F, player.m_21223_());
        assertEquals(80, player.m_21124_(ModEffects.STUN.get()).m_19557_());
        // The shield item ends up on cooldown and the player is no longer blocking.
        assertTrue(player.m_36335_().m_41519_(Items.f_42740_));
        assertFalse(player.m_21254_());
    }

    @Test
    void aLandingHammerHurtsStunsAndShakesWithinThree() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // The near player is 2 blocks from the hammer's x of 8, inside the three-block reach, and
        // the far player at 12 is 4 away.
        ServerPlayer near = player(level, 6.0, 0.0);
        ServerPlayer far = player(level, 12.0, 0.0);
        WarlordHammer hammer = new WarlordHammer(level, warlord);
        hammer.m_6034_(8.0, 1.5, 0.0);
        // Moving down by 1 from y 1.5, it reaches the top of the floor at y 1 within this one
        // tick.
        hammer.m_20334_(0.0, -1.0, 0.0);
        level.m_7967_(hammer);
        level.tick();
        assertTrue(hammer.hasLanded);
        // 100 − 18 = 82.
        assertEquals(82.0F, near.m_21223_());
        assertTrue(near.m_21023_(ModEffects.STUN.get()));
        assertEquals(100.0F, far.m_21223_());
        assertNull(far.m_21124_(ModEffects.STUN.get()));
        // Exactly one shake per landing.
        assertEquals(1, all(level, CameraShakeEntity.class).size());
        // A warlord is never hit by its own hammer.
        assertEquals(180.0F, warlord.m_21223_());
    }

    @Test
    void reelingPullsTheHammerAndWhatIsNearItToTheWarlord() {
        ServerLevel level = level();
        NetherWarlord warlord = warlord(level, false);
        // Both flags are set directly rather than reached through an attack.
        warlord.setThrowHammer(true);
        warlord.setReelIn(true);
        ServerPlayer player = player(level, 12.0, 0.0);
        WarlordHammer hammer = new WarlordHammer(level, warlord);
        // One block from the player at x 12, close enough for the player to be pulled along.
        hammer.m_6034_(12.0, 1.5, 1.0);
        level.m_7967_(hammer);
        level.tick();
        // Both velocities point along −x, back toward the warlord at the origin.
        assertTrue(hammer.m_20184_().f_82479_ < 0.0);
        assertTrue(player.m_20184_().f_82479_ < 0.0);
        // Runs at most 20 more ticks and stops as soon as the hammer is removed, so the distance
        // check uses its position at that moment.
        for (int i = 0; i < 20 && !hammer.m_213877_(); ++i) level.tick();
        assertTrue(hammer.m_213877_());
        assertTrue(hammer.m_20270_(warlord) < 6.0F);
    }
}
