/*
 * Defines a boss mob that keeps its own health in synced data and runs a set of timed attacks from
 * its per-call update m_8119_. When no attack flag is set, m_8119_ picks one attack from target
 * distance, cooldowns and health fraction, sets that attack's synced flag, zeroes the shared timer
 * and sends a byte through m_7605_. m_7822_ turns the same byte into the start of one
 * AnimationState. Later calls compare timer against fixed values to fire the damage helpers,
 * projectiles, falling blocks and volcano spawns, then clear the flag and set cooldowns so that
 * isIdle allows the next choice. Death is delayed: m_6667_ stores the kill data and m_6153_
 * replays it once its counter reaches 50.
 */
package com.teltavel.salmonsgenesisreincarnation.server.entities;

import com.teltavel.salmonsgenesisreincarnation.client.BossInfo;
import com.teltavel.salmonsgenesisreincarnation.client.tools.PositionUtils;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.server.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.server.events.MiscUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NetherWarlord extends AbstractSkeleton implements PowerableMob {
   /**
    * Synced countdown paired with m_21153_: damage is refused while it is above zero. m_8119_
    * lowers it by one on every call, so it keeps falling below zero while nothing resets it.
    */
   private static final EntityDataAccessor<Integer> INV_TIMER = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135028_);
   /**
    * Holds the value that m_21223_ returns in place of the parent's health. It starts at 150 from
    * m_8097_ and is written only by m_21153_ (capped and clamped) and setBossHealth (written as
    * given).
    */
   private static final EntityDataAccessor<Float> CUSTOM_HEALTH = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135029_);
   /**
    * Each boolean flag marks one running attack and is synced so both sides read the same state.
    * isIdle is false while any of its ten checked flags is set.
    */
   private static final EntityDataAccessor<Boolean> VERTICAL_SWING = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> SKULL_SHOOT = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> SKULL_COMBO = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> SKULL_COMBO2 = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> SMASH = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   /**
    * Set when the smash's final hit is tried in range at timer 53, and again by the queued smash
    * task. Together with SMASH and timer of at least 50, it makes m_8119_ stop
    * smashAnimationState.
    */
   private static final EntityDataAccessor<Boolean> SMASH_SUCCEED = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> VOLCANO = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> DIAGONAL_SWING = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> DIAGONAL_COMBO = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> DIAGONAL_COMBO2 = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   /**
    * Makes shootSkull spawn WarlordBigSkull instead of WarlordSkull. Only the skull combo2 attack
    * sets it, from timer 70 to 90.
    */
   private static final EntityDataAccessor<Boolean> SKULL_BIG = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> THROW_HAMMER = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   /**
    * True from timer 58 to 80 of the hammer throw. In this class only getReelIn reads it.
    */
   private static final EntityDataAccessor<Boolean> REEL_IN = SynchedEntityData.m_135353_(NetherWarlord.class, EntityDataSerializers.f_135035_);
   /**
    * Built with this entity's m_20148_ value. m_8119_ feeds it progress on every call, and
    * m_6457_/m_6452_ add and remove players.
    */
   private final BossInfo bossInfo = new BossInfo(this.m_20148_(), this, BossEvent.BossBarColor.RED, true);
   /**
    * Each AnimationState is started in m_7822_ by its byte id and stopped by
    * stopAllAnimationExceptDeathAnim, except deathAnimationState, which only id 16 touches.
    */
   public final AnimationState verticalSwingAnimationState = new AnimationState();
   public final AnimationState skullShootAnimationState = new AnimationState();
   public final AnimationState skullComboAnimationState = new AnimationState();
   public final AnimationState smashAnimationState = new AnimationState();
   public final AnimationState volcanoAnimationState = new AnimationState();
   public final AnimationState smashPunchAnimationState = new AnimationState();
   public final AnimationState diagonalSwingAnimationState = new AnimationState();
   public final AnimationState diagonalComboAnimationState = new AnimationState();
   public final AnimationState diagonalCombo2AnimationState = new AnimationState();
   public final AnimationState skullCombo2AnimationState = new AnimationState();
   public final AnimationState throwHammerAnimationState = new AnimationState();
   public final AnimationState deathAnimationState = new AnimationState();
   /**
    * Shared clock for whichever attack is running. Starting an attack sets it to 0, and m_8119_
    * adds one after its phase checks. Phases test exact values, so a value never reached skips
    * that step.
    */
   public int timer;
   /**
    * These three fields are copied in m_6667_ from f_20889_, f_20888_ and the death source.
    * m_6153_ writes them back before calling m_6668_.
    */
   private int killDataRecentlyHit;
   private Player killDataAttackingPlayer;
   private DamageSource killDataCause;
   /**
    * Every cooldown is decremented at the end of each m_8119_ call, whatever its value, so it can
    * go negative. An attack of that kind may start only at 0 or below.
    */
   private int meleeCoolDown;
   private int skullCoolDown;
   private int volcanoCoolDown;
   private int smashCoolDown;
   /**
    * Counts calls of m_6153_. The removal and kill replay happen only when it equals exactly 50.
    */
   public int customDeathTime;

   public NetherWarlord(EntityType<? extends NetherWarlord> entityType, Level worldIn) {
      super(entityType, worldIn);
      // Only when f_46443_ is true is this instance registered through PROXY.addBoss. Construction
      // on the other side adds nothing.
      if (this.f_19853_.f_46443_) {
         salmonsgenesisreincarnation.PROXY.addBoss(this);
      }

   }

   @NotNull
   public MobType m_6336_() {
      return MobType.f_21641_;
   }

   public SoundEvent m_7515_() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.ambient"));
   }

   public SoundEvent m_7975_(DamageSource source) {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
   }

   public SoundEvent m_5592_() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
   }

   public boolean canBePushedByEntity(Entity pEntity) {
      return false;
   }

   /**
    * Pushes the two entities apart on X and Z only. The 0.01 check, the normalising and the 0.05
    * scale decide how hard the push is.
    */
   public void m_7334_(@NotNull Entity entityIn) {
      if (!this.m_5803_() && !this.m_20365_(entityIn) && !entityIn.f_19794_ && !this.f_19794_) {
         double d0 = entityIn.m_20185_() - this.m_20185_();
         double d1 = entityIn.m_20189_() - this.m_20189_();
         double d2 = Mth.m_14005_(d0, d1);
         // Pairs whose larger axis offset (m_14005_) is under 0.01 are not pushed.
         if (d2 >= 0.01F) {
            d2 = Math.sqrt(d2);
            d0 /= d2;
            d1 /= d2;
            // The offsets are divided by the root of that offset, then scaled by its inverse, capped
            // at 1. Example: 4 apart on one axis gives 4 / 2 * 0.5 * 0.05 = 0.05.
            double d3 = 1.0 / d2;
            if (d3 > 1.0) {
               d3 = 1.0;
            }

            d0 *= d3;
            d1 *= d3;
            d0 *= 0.05F;
            d1 *= 0.05F;
            // canBePushedByEntity returns false in this class, so this branch does not move the
            // boss. Only entityIn receives the push, and only when its own m_20160_ is false.
            if (!this.m_20160_() && this.canBePushedByEntity(entityIn)) {
               this.m_5997_(-d0, 0.0, -d1);
            }

            if (!entityIn.m_20160_()) {
               entityIn.m_5997_(d0, 0.0, d1);
            }
         }

      }
   }

   /**
    * In the goal selector a lower number wins, so FloatGoal at 0 runs ahead of MeleeAttackGoal at
    * 1. The target goals prefer whoever hurt the boss, then players, then iron golems and turtles,
    * which share priority 3. The turtle goal uses interval 10 and the predicate Turtle.f_30122_.
    */
   protected void m_8099_() {
      this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
      this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
      this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
      this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Turtle.class, 10, true, false, Turtle.f_30122_));
   }

   protected SoundEvent m_7878_() {
      return SoundEvents.f_12562_;
   }

   @Nullable
   public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
      // Sets these before super, so a boss spawned through this path can't smash for 200 calls or
      // raise a volcano for 300. The melee and skull cooldowns stay at 0. m_7378_ restores none of
      // the cooldowns.
      this.smashCoolDown = 200;
      this.volcanoCoolDown = 300;
      return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
   }

   protected void m_8097_() {
      // Registers every synced entry with its default: INV 0, health 150 and all flags false. The
      // parent's entries follow through super.
      this.f_19804_.m_135372_(INV_TIMER, 0);
      this.f_19804_.m_135372_(CUSTOM_HEALTH, 150.0F);
      this.f_19804_.m_135372_(VERTICAL_SWING, false);
      this.f_19804_.m_135372_(SKULL_SHOOT, false);
      this.f_19804_.m_135372_(SKULL_COMBO, false);
      this.f_19804_.m_135372_(SKULL_COMBO2, false);
      this.f_19804_.m_135372_(SMASH, false);
      this.f_19804_.m_135372_(SMASH_SUCCEED, false);
      this.f_19804_.m_135372_(VOLCANO, false);
      this.f_19804_.m_135372_(DIAGONAL_SWING, false);
      this.f_19804_.m_135372_(DIAGONAL_COMBO, false);
      this.f_19804_.m_135372_(DIAGONAL_COMBO2, false);
      this.f_19804_.m_135372_(SKULL_BIG, false);
      this.f_19804_.m_135372_(THROW_HAMMER, false);
      this.f_19804_.m_135372_(REEL_IN, false);
      super.m_8097_();
   }

   public boolean m_6469_(DamageSource source, float amount) {
      // The three fixed sources are matched by identity, and any source whose m_19372_ is true is
      // refused outright. m_19360_ sources get through only while m_7090_ is false. Every other
      // source goes to the parent.
      if (source == DamageSource.f_19315_) {
         return false;
      } else if (source == DamageSource.f_19312_) {
         return false;
      } else if (source == DamageSource.f_19320_) {
         return false;
      } else if (source.m_19372_()) {
         return false;
      } else if (source.m_19360_()) {
         return !this.m_7090_() && super.m_6469_(source, amount);
      } else {
         return super.m_6469_(source, amount);
      }
   }

   public boolean m_203441_(FluidState fluidState) {
      // True only for fluid states in tag FluidTags.f_13132_.
      return fluidState.m_205070_(FluidTags.f_13132_);
   }

   public boolean m_7301_(MobEffectInstance effectInstance) {
      // Refuses any instance of MobEffects.f_19615_ and defers every other effect to the parent.
      return effectInstance.m_19544_() == MobEffects.f_19615_ ? false : super.m_7301_(effectInstance);
   }

   public boolean isIdle() {
      // Gates the start of every new attack in m_8119_. SMASH_SUCCEED, SKULL_BIG and REEL_IN are
      // not checked, because they only qualify an attack already running.
      return !this.getVerticalSwing() && !this.getSkullShoot() && !this.getSkullCombo() && !this.getVolcano() && !this.getSmash() && !this.getDiagonalSwing() && !this.getDiagonalCombo() && !this.getDiagonalCombo2() && !this.getSkullCombo2() && !this.getThrowHammer();
   }

   /**
    * Runs in order: client status, boss bar, INV countdown, movement attribute, choice of a new
    * attack, steps of running attacks, animation stop at zero health, particles, cooldown
    * decrements, timer increment, then the parent.
    */
   public void m_8119_() {
      if (this.f_19853_.f_46443_) {
         salmonsgenesisreincarnation.PROXY.onEntityStatus(this, (byte)67);
      }

      // Progress is the health fraction; for example, 90 of a maximum of 180 gives 0.5.
      // bossInfo.update runs only when f_19797_ is a multiple of 4.
      this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
      if (this.f_19797_ % 4 == 0) {
         this.bossInfo.update();
      }

      this.setInv(this.getInv() - 1);
      // Any attack flag other than SMASH pins f_22279_ to 0. With none of them set it goes back to
      // 0.27, the same value setAttributes gives. During a smash alone the 0.27 branch runs, and
      // the smash step stops navigation itself.
      if (this.getVerticalSwing() || this.getSkullShoot() || this.getSkullCombo() || this.getVolcano() || this.getDiagonalSwing() || this.getDiagonalCombo() || this.getDiagonalCombo2() || this.getSkullCombo2() || this.getThrowHammer()) {
         if (!this.getSmash()) {
            this.smashAnimationState.m_216973_();
         } else {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.0);
         }

         this.m_21051_(Attributes.f_22279_).m_22100_(0.0);
      } else {
         this.m_21051_(Attributes.f_22279_).m_22100_(0.27);
      }

      // Choosing, stepping and finishing attacks all happen only while m_6084_ is true. Cooldowns
      // and the timer still advance after it turns false.
      if (this.m_6084_()) {
         // No attack can start while isIdle() is false. Melee is checked first, then
         // skull, then volcano. Once one of them sets its flag, the later checks in the same tick
         // see false and do not start.
         if (this.isIdle() && this.meleeCoolDown <= 0) {
            LivingEntity target = this.m_5448_();
            // The melee range is strictly under 4, and the skull check below needs strictly over
            // 4. At exactly 4.0, neither starts.
            if (target != null && this.m_20270_(target) < 4.0F) {
               // The smash ends through two queued tasks rather than through timer. At delay 79
               // the first sets the four cooldowns, and at delay 80 the second clears both smash
               // flags.
               if (this.smashCoolDown <= 0) {
                  this.timer = 0;
                  this.f_19853_.m_7605_(this, (byte)8);
                  this.setSmash(true);
                  this.setSmashSucceed(false);
                  salmonsgenesisreincarnation.queueServerWork(79, () -> {
                     this.setSmashSucceed(false);
                     this.meleeCoolDown = 10;
                     this.skullCoolDown = 15;
                     this.volcanoCoolDown += 20;
                     this.smashCoolDown = 400;
                     this.setSmashSucceed(true);
                  });
                  salmonsgenesisreincarnation.queueServerWork(80, () -> {
                     this.setSmashSucceed(false);
                     this.setSmash(false);
                  });
               } else {
                  RandomSource randomsource = this.f_19853_.m_213780_();
                  // m_188503_(2) gives 0 or 1; 1 picks the vertical swing. With 0, the health
                  // fraction picks the diagonal: with a maximum of 200, health 150 gives the
                  // swing, 120 the combo and 100 the combo2.
                  int attackChoice = randomsource.m_188503_(2);
                  if (attackChoice == 0) {
                     if (this.m_21223_() <= this.m_21233_() * 0.7) {
                        if (this.m_21223_() <= this.m_21233_() * 0.5) {
                           this.timer = 0;
                           this.f_19853_.m_7605_(this, (byte)13);
                           this.setDiagonalCombo2(true);
                        } else {
                           this.timer = 0;
                           this.f_19853_.m_7605_(this, (byte)12);
                           this.setDiagonalCombo(true);
                        }
                     } else {
                        this.timer = 0;
                        this.f_19853_.m_7605_(this, (byte)11);
                        this.setDiagonalSwing(true);
                     }
                  } else {
                     this.timer = 0;
                     this.f_19853_.m_7605_(this, (byte)4);
                     this.setVerticalSwing(true);
                  }
               }
            }
         }

         // The vertical swing hits at timer 16 and ends at 30 with a melee cooldown of 10.
         if (this.getVerticalSwing()) {
            if (this.timer == 16) {
               this.doVerticalSwingDamage();
               this.verticalSwingEffects(1);
            }

            if (this.timer == 30) {
               this.meleeCoolDown = 10;
               this.setVerticalSwing(false);
            }
         }

         // The diagonal swing makes one arc hit at timer 17, with range 4.25, height 3 and arc
         // 210, and ends at 32.
         if (this.getDiagonalSwing()) {
            if (this.timer == 17) {
               this.m_5496_(SoundEvents.f_12317_, 1.5F, 1.0F);
               this.AreaAttack(4.25F, 3.0F, 210.0F, 1.0F, 0.06F, 200, 7);
            }

            if (this.timer == 32) {
               this.meleeCoolDown = 10;
               this.setDiagonalSwing(false);
            }
         }

         // The diagonal combo repeats that arc hit 20 steps apart, at 17 and 37, and ends at 55.
         if (this.getDiagonalCombo()) {
            if (this.timer == 17) {
               this.m_5496_(SoundEvents.f_12317_, 1.5F, 1.0F);
               this.AreaAttack(4.25F, 3.0F, 210.0F, 1.0F, 0.06F, 200, 7);
            }

            if (this.timer == 37) {
               this.m_5496_(SoundEvents.f_12317_, 1.5F, 1.0F);
               this.AreaAttack(4.25F, 3.0F, 210.0F, 1.0F, 0.06F, 200, 7);
            }

            if (this.timer == 55) {
               this.meleeCoolDown = 10;
               this.setDiagonalCombo(false);
            }
         }

         // Combo2 makes the same two arc hits, then a ground strike at 65, and ends at 90.
         if (this.getDiagonalCombo2()) {
            if (this.timer == 17) {
               this.m_5496_(SoundEvents.f_12317_, 1.5F, 1.0F);
               this.AreaAttack(4.25F, 3.0F, 210.0F, 1.0F, 0.06F, 200, 7);
            }

            if (this.timer == 37) {
               this.m_5496_(SoundEvents.f_12317_, 1.5F, 1.0F);
               this.AreaAttack(4.25F, 3.0F, 210.0F, 1.0F, 0.06F, 200, 7);
            }

            if (this.timer == 65) {
               // i takes the values 34, 37 and 40, so the loop runs three times with j at 2, 3 and
               // 4. That gives full-circle rings of falling blocks at distances 2, 3 and 4 before
               // the vertical swing damage.
               int i = 34;

               int j;
               for(j = 2; i <= 40; ++j) {
                  this.summonFallingBlocks(2.0F, j, 1.5F, 0.0F);
                  i += 3;
               }

               this.doVerticalSwingDamage();
               this.verticalSwingEffects(1);
            }

            if (this.timer == 90) {
               this.meleeCoolDown = 10;
               this.setDiagonalCombo2(false);
            }
         }

         // While SMASH holds and a target exists, each call stops navigation and turns the look
         // control toward the target. With no target, no smash step runs and the flag waits for
         // the queued task.
         if (this.getSmash()) {
            LivingEntity target = this.m_5448_();
            if (target != null) {
               this.m_21573_().m_26573_();
               this.f_21365_.m_24960_(target, 30.0F, 30.0F);
               if (this.timer == 12) {
                  // At timer 12 the boss lunges toward the target through moveForward.
                  this.moveForward(target);
               }

               if (this.timer == 17) {
                  if (this.m_20270_(target) < 4.0F) {
                     target.m_6469_(DamageSource.m_19370_(this), 10.0F);
                     target.m_8127_();
                     double d0 = target.m_20185_() - this.m_20185_();
                     double d1 = target.m_20189_() - this.m_20189_();
                     double d2 = Math.sqrt(d0 * d0 + d1 * d1);
                     target.m_20334_(d0 / d2 * 0.9, 1.8, d1 / d2 * 0.9);
                  } else {
                     this.meleeCoolDown = 10;
                     this.skullCoolDown = 15;
                     this.volcanoCoolDown += 20;
                     this.smashCoolDown = 400;
                     this.setSmash(false);
                  }
               }

               if (this.timer == 45) {
                  // The boss's motion becomes the 3D unit direction to the target, scaled by 3.2
                  // horizontally and 1.4 vertically. Example: a target 4 away on level ground
                  // along X gives (3.2, 0, 0).
                  this.f_19865_ = Vec3.f_82478_;
                  double d0 = target.m_20185_() - this.m_20185_();
                  double d1 = target.m_20186_() - this.m_20186_();
                  double d2 = target.m_20189_() - this.m_20189_();
                  double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                  this.m_20334_(d0 / d3 * 3.2, d1 / d3 * 1.4, d2 / d3 * 3.2);
               }

               // Unlike the check at 17, this range test is inclusive of 4. Event 10 is queued
               // with delay 1, SMASH_SUCCEED is set, and 15 damage is tried.
               if (this.timer == 53 && this.m_20270_(target) <= 4.0F) {
                  salmonsgenesisreincarnation.queueServerWork(1, () -> {
                     this.f_19853_.m_7605_(this, (byte)10);
                  });
                  this.setSmashSucceed(true);
                  boolean flag = target.m_6469_(DamageSource.m_19370_(this), 15.0F);
                  // When the hit lands, the target is driven 1.2 downward and 0.6 outward, m_5634_
                  // gets 13 plus a random value between 1 and 9, and STUN runs for 60 at amplifier
                  // 0.
                  if (flag) {
                     double d0 = target.m_20185_() - this.m_20185_();
                     double d1 = target.m_20189_() - this.m_20189_();
                     double d2 = Math.sqrt(d0 * d0 + d1 * d1);
                     target.m_20334_(d0 / d2 * 0.6, -1.2, d1 / d2 * 0.6);
                     this.m_5496_(SoundEvents.f_11668_, 1.5F, 0.8F + this.m_217043_().m_188501_() * 0.1F);
                     this.m_5634_((float)Mth.m_216263_(RandomSource.m_216327_(), 1.0, 9.0) + 13.0F);
                     target.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 60, 0, false, false, true));
                  }
               }
            }
         }

         // Once the punch has been tried and timer is 50 or more, smashAnimationState is stopped
         // on every call, leaving smashPunchAnimationState running.
         if (this.getSmash() && this.timer >= 50 && this.getSmashSucceed()) {
            this.smashAnimationState.m_216973_();
         }

         if (this.isIdle() && this.skullCoolDown <= 0) {
            LivingEntity target = this.m_5448_();
            // Needs a target strictly over 4 away. A random value between 1 and 4 that falls below
            // 2 picks the hammer. Otherwise the health fraction decides: with a maximum of 200,
            // health 80 gives combo2, 110 the combo and 150 the single shot.
            if (target != null && this.m_20270_(target) > 4.0F) {
               if (Mth.m_216263_(RandomSource.m_216327_(), 1.0, 4.0) < 2.0) {
                  this.timer = 0;
                  this.setReelIn(false);
                  this.setThrowHammer(true);
                  this.f_19853_.m_7605_(this, (byte)15);
               } else if (this.m_21223_() <= this.m_21233_() * 0.4) {
                  this.setSkullBig(false);
                  this.timer = 0;
                  this.f_19853_.m_7605_(this, (byte)14);
                  this.setSkullCombo2(true);
               } else if (this.m_21223_() <= this.m_21233_() * 0.6) {
                  this.timer = 0;
                  this.f_19853_.m_7605_(this, (byte)7);
                  this.setSkullCombo(true);
               } else {
                  this.timer = 0;
                  this.f_19853_.m_7605_(this, (byte)5);
                  this.setSkullShoot(true);
               }
            }
         }

         // One skull at timer 18 if a target still exists, then the attack ends at 35 with a skull
         // cooldown of 20. While the attack runs, isIdle, not the cooldown, keeps another start
         // from happening.
         if (this.getSkullShoot()) {
            LivingEntity target;
            if (this.timer == 18) {
               target = this.m_5448_();
               if (target != null) {
                  this.shootSkull(0);
               }
            }

            if (this.timer == 35) {
               this.skullCoolDown = 20;
               this.setSkullShoot(false);
            }
         }

         if (this.getSkullCombo()) {
            if (this.timer == 18) {
               LivingEntity target = this.m_5448_();
               if (target != null) {
                  this.shootSkull(0);
               }
            }

            if (this.timer == 37) {
               LivingEntity target = this.m_5448_();
               if (target != null) {
                  this.shootSkull(0);
               }
            }

            if (this.timer == 50) {
               this.skullCoolDown = 20;
               this.setSkullCombo(false);
            }
         }

         // Normal skulls fly at 18 and 37. SKULL_BIG is set at 70, so the shot at 80 is a
         // WarlordBigSkull, and it is cleared again at 90.
         if (this.getSkullCombo2()) {
            if (this.timer == 18) {
               LivingEntity target = this.m_5448_();
               if (target != null) {
                  this.shootSkull(0);
               }
            }

            if (this.timer == 37) {
               LivingEntity target = this.m_5448_();
               if (target != null) {
                  this.shootSkull(0);
               }
            }

            if (this.timer == 70) {
               this.setSkullBig(true);
            }

            if (this.timer == 80) {
               LivingEntity target = this.m_5448_();
               if (target != null) {
                  this.shootSkull(0);
               }
            }

            if (this.timer == 90) {
               this.setSkullBig(false);
               this.skullCoolDown = 20;
               this.setSkullCombo2(false);
            }
         }

         // The hammer is thrown at timer 23, REEL_IN holds from 58 to 80, and the end sets only
         // the skull cooldown, to 30.
         if (this.getThrowHammer()) {
            if (this.timer == 23) {
               LivingEntity target = this.m_5448_();
               if (target != null) {
                  this.throwHammer(this, target);
               }
            }

            if (this.timer == 58) {
               this.setReelIn(true);
            }

            if (this.timer == 80) {
               this.setReelIn(false);
               this.setThrowHammer(false);
               this.skullCoolDown = 30;
            }
         }

         if (this.isIdle() && this.volcanoCoolDown <= 0) {
            LivingEntity target = this.m_5448_();
            // Starts at any distance up to and including 36, and only if neither melee nor skull
            // started earlier in the same call.
            if (target != null && this.m_20270_(target) <= 36.0F) {
               this.timer = 0;
               this.f_19853_.m_7605_(this, (byte)9);
               this.setVolcano(true);
            }
         }

         // The volcano attack strikes the ground at 30 and calls summonVolcano at 45, 58, 67 and
         // 78. At 90 it ends with cooldowns of 800 for volcano, 15 for melee and 20 for skull.
         if (this.getVolcano()) {
            if (this.timer == 30) {
               this.doWeakHammerDamage();
            }

            if (this.timer == 45) {
               this.summonVolcano();
            }

            if (this.timer == 58) {
               this.summonVolcano();
            }

            if (this.timer == 67) {
               this.summonVolcano();
            }

            if (this.timer == 78) {
               this.summonVolcano();
            }

            if (this.timer == 90) {
               this.volcanoCoolDown = 800;
               this.meleeCoolDown = 15;
               this.skullCoolDown = 20;
               this.setVolcano(false);
            }
         }
      }

      // Runs on every call while health is at or below 0, whether or not an attack flag is still
      // set.
      if (this.m_21223_() <= 0.0F) {
         this.stopAllAnimationExceptDeathAnim();
      }

      RandomSource randomsource = this.f_19853_.m_213780_();
      // One random point is used for all four particles: block coordinates plus a random fraction
      // in [0, 1) on each axis. The two particle types appear at 0.3 and 1.4 above it.
      double d0 = this.m_146903_() + randomsource.m_188500_();
      double d1 = this.m_146904_() + randomsource.m_188500_();
      double d2 = this.m_146907_() + randomsource.m_188500_();
      this.f_19853_.m_7106_(ParticleTypes.f_123762_, d0, d1 + 0.3, d2, 0.0, 0.0, 0.0);
      this.f_19853_.m_7106_(ParticleTypes.f_123744_, d0, d1 + 0.3, d2, 0.0, 0.0, 0.0);
      this.f_19853_.m_7106_(ParticleTypes.f_123762_, d0, d1 + 1.4, d2, 0.0, 0.0, 0.0);
      this.f_19853_.m_7106_(ParticleTypes.f_123744_, d0, d1 + 1.4, d2, 0.0, 0.0, 0.0);
      // These come after the phase checks, so a cooldown set to 10 in this call already reads 9 on
      // the next call.
      --this.smashCoolDown;
      --this.volcanoCoolDown;
      --this.skullCoolDown;
      --this.meleeCoolDown;
      // The increment comes last, so an attack started in this call sees timer 0 here, and its
      // step at 16 runs 16 calls later.
      ++this.timer;
      super.m_8119_();
   }

   public void m_8107_() {
      // While m_5912_ is false, m_5634_ gets 2 whenever f_19797_ is a multiple of 40.
      if (!this.m_5912_() && this.f_19797_ % 40 == 0) {
         this.m_5634_(2.0F);
      }

      super.m_8107_();
   }

   public boolean m_6785_(double distance) {
      // Returns false for every distance.
      return false;
   }

   public float m_21223_() {
      // Reads the synced CUSTOM_HEALTH, so both sides see the same health.
      return this.f_19804_.m_135370_(CUSTOM_HEALTH);
   }

   // Damage is capped at 10 per hit and followed by a short invulnerability window.
   public void m_21153_(float health) {
      // A value equal to the current health counts as no damage. Example: at 150 a request for 120
      // stores max(120, 140) = 140 and opens a 10-step INV window. Any lower request while INV is
      // above 0 is dropped whole. Raises always apply, clamped to m_21233_.
      boolean isDamage = health < this.m_21223_();
      if (!isDamage || this.getInv() <= 0) {
         health = Math.max(health, this.m_21223_() - 10.0F);
         this.f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(health, 0.0F, this.m_21233_()));
         if (isDamage) {
            this.setInv(10);
         }

      }
   }

   public int getInv() {
      return this.f_19804_.m_135370_(INV_TIMER);
   }

   public void setInv(int inv) {
      this.f_19804_.m_135381_(INV_TIMER, inv);
   }

   public void setBossHealth(float health) {
      // Writes the value with no cap, clamp or INV window. m_6074_ uses it to force 0.
      this.f_19804_.m_135381_(CUSTOM_HEALTH, health);
   }

   public void m_142687_(Entity.RemovalReason reason) {
      // Removal with reason DISCARDED is ignored; every other reason goes to the parent.
      if (reason != Entity.RemovalReason.DISCARDED) {
         super.m_142687_(reason);
      }

   }

   public boolean getVerticalSwing() {
      return this.f_19804_.m_135370_(VERTICAL_SWING);
   }

   public void setVerticalSwing(boolean swing) {
      this.f_19804_.m_135381_(VERTICAL_SWING, swing);
   }

   public boolean getSkullShoot() {
      return this.f_19804_.m_135370_(SKULL_SHOOT);
   }

   public void setSkullShoot(boolean value) {
      this.f_19804_.m_135381_(SKULL_SHOOT, value);
   }

   public boolean getSkullCombo() {
      return this.f_19804_.m_135370_(SKULL_COMBO);
   }

   public void setSkullCombo(boolean value) {
      this.f_19804_.m_135381_(SKULL_COMBO, value);
   }

   public boolean getSkullCombo2() {
      return this.f_19804_.m_135370_(SKULL_COMBO2);
   }

   public void setSkullCombo2(boolean value) {
      this.f_19804_.m_135381_(SKULL_COMBO2, value);
   }

   public boolean getSmash() {
      return this.f_19804_.m_135370_(SMASH);
   }

   public void setSmash(boolean value) {
      this.f_19804_.m_135381_(SMASH, value);
   }

   public boolean getSmashSucceed() {
      return this.f_19804_.m_135370_(SMASH_SUCCEED);
   }

   public void setSmashSucceed(boolean value) {
      this.f_19804_.m_135381_(SMASH_SUCCEED, value);
   }

   public boolean getVolcano() {
      return this.f_19804_.m_135370_(VOLCANO);
   }

   public void setVolcano(boolean value) {
      this.f_19804_.m_135381_(VOLCANO, value);
   }

   public boolean getDiagonalSwing() {
      return this.f_19804_.m_135370_(DIAGONAL_SWING);
   }

   public void setDiagonalSwing(boolean value) {
      this.f_19804_.m_135381_(DIAGONAL_SWING, value);
   }

   public boolean getDiagonalCombo() {
      return this.f_19804_.m_135370_(DIAGONAL_COMBO);
   }

   public void setDiagonalCombo(boolean value) {
      this.f_19804_.m_135381_(DIAGONAL_COMBO, value);
   }

   public boolean getDiagonalCombo2() {
      return this.f_19804_.m_135370_(DIAGONAL_COMBO2);
   }

   public void setDiagonalCombo2(boolean value) {
      this.f_19804_.m_135381_(DIAGONAL_COMBO2, value);
   }

   public boolean getSkullBig() {
      return this.f_19804_.m_135370_(SKULL_BIG);
   }

   public void setSkullBig(boolean value) {
      this.f_19804_.m_135381_(SKULL_BIG, value);
   }

   public boolean getThrowHammer() {
      return this.f_19804_.m_135370_(THROW_HAMMER);
   }

   public void setThrowHammer(boolean value) {
      this.f_19804_.m_135381_(THROW_HAMMER, value);
   }

   public boolean getReelIn() {
      return this.f_19804_.m_135370_(REEL_IN);
   }

   public void setReelIn(boolean value) {
      this.f_19804_.m_135381_(REEL_IN, value);
   }

   public static AttributeSupplier setAttributes() {
      // Six attribute values on the Mob.m_21552_ builder. The 0.27 for f_22279_ is the same value
      // m_8119_ restores when no attack flag pins it to 0.
      return Mob.m_21552_().m_22268_(Attributes.f_22276_, 180.0).m_22268_(Attributes.f_22284_, 12.0).m_22268_(Attributes.f_22279_, 0.27).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22277_, 100.0).m_22268_(Attributes.f_22281_, 21.0).m_22265_();
   }

   protected void m_6153_() {
      // Counts every call. Only at exactly 50, and only where m_5776_ is false, does it send event
      // 60, remove the entity as KILLED, restore the attacker fields saved by m_6667_ and, when a
      // cause was saved, call m_6668_ with it.
      ++this.customDeathTime;
      if (this.customDeathTime == 50 && !this.f_19853_.m_5776_()) {
         this.f_19853_.m_7605_(this, (byte)60);
         this.m_142687_(Entity.RemovalReason.KILLED);
         this.f_20888_ = this.killDataAttackingPlayer;
         this.f_20889_ = this.killDataRecentlyHit;
         if (!this.f_19853_.f_46443_ && this.killDataCause != null) {
            this.m_6668_(this.killDataCause);
         }
      }

   }

   public void m_6667_(DamageSource source) {
      // The parent is not called. The method sends event 16, stops the attack animations and keeps
      // the source and two attacker fields for m_6153_ to replay.
      this.f_19853_.m_7605_(this, (byte)16);
      this.stopAllAnimationExceptDeathAnim();
      this.killDataCause = source;
      this.killDataRecentlyHit = this.f_20889_;
      this.killDataAttackingPlayer = this.f_20888_;
   }

   public boolean m_21224_() {
      return super.m_21224_();
   }

   protected float m_6431_(Pose pose, EntityDimensions dimensions) {
      // Returns 2.1 for every pose and size.
      return 2.1F;
   }

   public void m_6074_() {
      // Sends event 16 and stops the attack animations. It then sets health to 0 through
      // setBossHealth, which bypasses the cap in m_21153_, plays a sound and queues event 60 with
      // a KILLED removal after 50, before calling the parent.
      this.f_19853_.m_7605_(this, (byte)16);
      this.stopAllAnimationExceptDeathAnim();
      this.setBossHealth(0.0F);
      this.m_5496_(SoundEvents.f_12556_, 1.0F, 1.0F);
      salmonsgenesisreincarnation.queueServerWork(50, () -> {
         this.f_19853_.m_7605_(this, (byte)60);
         this.m_142687_(Entity.RemovalReason.KILLED);
      });
      super.m_6074_();
   }

   public boolean m_7327_(Entity entity) {
      return false;
   }

   public void m_7378_(CompoundTag tag) {
      // The custom name is copied into bossInfo only when m_8077_ is true. The bossInfo id is
      // reset to m_20148_ before the parent reads the tag.
      if (this.m_8077_()) {
         this.bossInfo.m_6456_(this.m_5446_());
      }

      this.bossInfo.setId(this.m_20148_());
      super.m_7378_(tag);
   }

   public void m_6457_(ServerPlayer player) {
      super.m_6457_(player);
      // Hands the same player to bossInfo after the parent call; m_6452_ below does the matching
      // removal.
      this.bossInfo.m_6543_(player);
   }

   public void m_6452_(ServerPlayer player) {
      super.m_6452_(player);
      this.bossInfo.m_6539_(player);
   }

   public void m_7822_(byte id) {
      // The bytes sent through m_7605_ in m_8119_, m_6667_ and m_6074_ land here, and each known
      // id starts its AnimationState at the current f_19797_. Every id, matched or not, is also
      // passed to the parent.
      if (id == 4) {
         this.verticalSwingAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 5) {
         this.skullShootAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 7) {
         this.skullComboAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 8) {
         this.smashAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 9) {
         this.volcanoAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 10) {
         this.smashPunchAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 11) {
         this.diagonalSwingAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 12) {
         this.diagonalComboAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 13) {
         this.diagonalCombo2AnimationState.m_216977_(this.f_19797_);
      }

      if (id == 14) {
         this.skullCombo2AnimationState.m_216977_(this.f_19797_);
      }

      if (id == 15) {
         this.throwHammerAnimationState.m_216977_(this.f_19797_);
      }

      if (id == 16) {
         this.deathAnimationState.m_216977_(this.f_19797_);
      }

      super.m_7822_(id);
   }

   public void stopAllAnimationExceptDeathAnim() {
      // Stops each AnimationState field except deathAnimationState, so the death animation keeps
      // playing.
      this.verticalSwingAnimationState.m_216973_();
      this.diagonalSwingAnimationState.m_216973_();
      this.diagonalComboAnimationState.m_216973_();
      this.diagonalCombo2AnimationState.m_216973_();
      this.skullShootAnimationState.m_216973_();
      this.skullComboAnimationState.m_216973_();
      this.skullCombo2AnimationState.m_216973_();
      this.smashAnimationState.m_216973_();
      this.smashPunchAnimationState.m_216973_();
      this.volcanoAnimationState.m_216973_();
      this.throwHammerAnimationState.m_216973_();
   }

   protected void m_8024_() {
      super.m_8024_();
   }

   public boolean m_5825_() {
      return true;
   }

   private void verticalSwingEffects(int shakeLevel) {
      // The shake strength is 0.0075 times shakeLevel. Both callers pass 1, which matches the
      // strength used in doWeakHammerDamage.
      this.m_5496_(SoundEvents.f_11913_, 1.5F, 1.0F + this.m_217043_().m_188501_() * 0.1F);
      CameraShakeEvent.shake(this.f_19853_, 40, 0.0075F * shakeLevel, this.m_20183_(), 10);
   }

   private void moveForward(LivingEntity target) {
      // The direction comes from m_146908_ plus 90 degrees. The push is 0.35 times the distance to
      // the target, clamped to 0–10. Example: 3 away gives 1.05, and 15 away is capped at 10,
      // giving 3.5. A null target gives no push.
      float forwardX = (float)Math.cos(Math.toRadians(this.m_146908_() + 90.0F));
      float forwardZ = (float)Math.sin(Math.toRadians(this.m_146908_() + 90.0F));
      if (target != null) {
         float r = this.m_20270_(target);
         r = Mth.m_14036_(r, 0.0F, 10.0F);
         this.m_5997_(forwardX * 0.35 * r, 0.0, forwardZ * 0.35 * r);
      }

   }

   private void shootSkull(int timer) {
      // SKULL_BIG picks the projectile class; both branches share the spawn position, setUp, spawn
      // and sound. Every caller passes 0 as timer.
      if (this.getSkullBig()) {
         WarlordBigSkull shot = new WarlordBigSkull(this.f_19853_, this);
         // Places the shot (m_20205_() + 1) * 0.15 to the side along body yaw f_20883_, converted
         // to radians, and 1.0 above the boss's Y.
         shot.m_6034_(this.m_20185_() - (this.m_20205_() + 1.0F) * 0.15 * Mth.m_14031_(this.f_20883_ * 0.017453292F), this.m_20186_() + 1.0, this.m_20189_() + (this.m_20205_() + 1.0F) * 0.15 * Mth.m_14089_(this.f_20883_ * 0.017453292F));
         shot.setUp(timer);
         this.f_19853_.m_7967_(shot);
         this.m_5496_(SoundEvents.f_12558_, 1.5F, 1.0F);
      } else {
         WarlordSkull shot = new WarlordSkull(this.f_19853_, this);
         shot.m_6034_(this.m_20185_() - (this.m_20205_() + 1.0F) * 0.15 * Mth.m_14031_(this.f_20883_ * 0.017453292F), this.m_20186_() + 1.0, this.m_20189_() + (this.m_20205_() + 1.0F) * 0.15 * Mth.m_14089_(this.f_20883_ * 0.017453292F));
         shot.setUp(timer);
         this.f_19853_.m_7967_(shot);
         this.m_5496_(SoundEvents.f_12558_, 1.5F, 1.0F);
      }
   }

   private void throwHammer(LivingEntity owner, LivingEntity target) {
      // The spawn point comes from PositionUtils.getOffsetPos using the owner's body yaw. The aim
      // is taken from that point, not from the boss's centre.
      Vec3 offset = PositionUtils.getOffsetPos(owner, 1.5, 2.5, 2.0, owner.f_20883_);
      WarlordHammer hammer = new WarlordHammer(owner.f_19853_, owner);
      double d0 = target.m_20185_() - offset.f_82479_;
      // Aims at the target's m_20227_(1/3) height. The vertical part is then raised by a quarter
      // of the horizontal distance, so a target 8 away horizontally adds 2.
      double d1 = target.m_20227_(0.3333333333333333) - offset.f_82480_;
      double d2 = target.m_20189_() - offset.f_82481_;
      double d3 = Math.sqrt(d0 * d0 + d2 * d2);
      hammer.m_20219_(offset);
      hammer.m_5602_(owner);
      hammer.setClientOwner(owner);
      // Passes 2.1 and 0 as the last two values of m_6686_ after setting owner and client owner.
      hammer.m_6686_(d0, d1 + d3 * 0.25, d2, 2.1F, 0.0F);
      owner.f_19853_.m_7967_(hammer);
   }

   private void doWeakHammerDamage() {
      // Hits every non-allied living entity in the bounding box grown by 3.5, whether on the
      // ground or not, for 10 damage.
      CameraShakeEvent.shake(this.f_19853_, 40, 0.0075F, this.m_20183_(), 10);
      this.m_5496_(SoundEvents.f_11668_, 1.5F, 0.8F + this.m_217043_().m_188501_() * 0.1F);
      for (LivingEntity entity : this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(3.5))) {
         if (!this.m_7307_(entity) && entity != this) {
            boolean flag = entity.m_6469_(DamageSource.m_19370_(this), 10.0F);
            double resistance = entity.m_21133_(Attributes.f_22278_);
            // Upward motion is 0.25 times (1 − 0.2 × the f_22278_ value), floored at 0. Example: 1
            // gives 0.2 upward, and 5 or more gives none.
            double knockback = Math.max(0.0, 1.0 - resistance * 0.2);
            entity.m_20256_(entity.m_20184_().m_82520_(0.0, 0.25 * knockback, 0.0));
            // Players holding an item that can perform SHIELD_BLOCK get their shield disabled for
            // 100 through MiscUtils.
            if (entity instanceof Player && entity.m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
               MiscUtils.disableShield(entity, 100);
            }

            // Only a landed hit sets m_20254_(3) and passes 6 plus a random value between 1 and 9
            // to m_5634_.
            if (flag) {
               this.m_19970_(this, entity);
               entity.m_20254_(3);
               this.m_5634_((float)Mth.m_216263_(RandomSource.m_216327_(), 1.0, 9.0) + 6.0F);
            }
         }
      }

   }

   private void doVerticalSwingDamage() {
      // Uses a 4.5 growth and hits only entities whose m_20096_ is true, for 19 damage. Upward
      // motion is 0.6 times the same resistance factor, shields are disabled for 160, and a landed
      // hit gives m_20254_(5) and 10 plus a random value between 1 and 9 to m_5634_.
      for (LivingEntity entity : this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4.5))) {
         if (!this.m_7307_(entity) && entity != this && entity.m_20096_()) {
            boolean flag = entity.m_6469_(DamageSource.m_19370_(this), 19.0F);
            double resistance = entity.m_21133_(Attributes.f_22278_);
            double knockback = Math.max(0.0, 1.0 - resistance * 0.2);
            entity.m_20256_(entity.m_20184_().m_82520_(0.0, 0.6F * knockback, 0.0));
            if (entity instanceof Player && entity.m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
               MiscUtils.disableShield(entity, 160);
            }

            if (flag) {
               this.m_19970_(this, entity);
               entity.m_20254_(5);
               this.m_5634_((float)Mth.m_216263_(RandomSource.m_216327_(), 1.0, 9.0) + 10.0F);
            }
         }
      }

   }

   public <T extends Entity> List<T> getEntitiesNearby(Class<T> entityClass, double dX, double dY, double dZ, double r) {
      // Grows the bounding box by dX, dY, dZ, then keeps entities other than this one within r
      // plus half their width, whose Y is no more than dY above the boss's. Example: r 4.25 and a
      // width 0.6 entity allows 4.55.
      return this.f_19853_.m_6443_(entityClass, this.m_20191_().m_82377_(dX, dY, dZ), (e) -> {
         return e != this && this.m_20270_(e) <= r + e.m_20205_() / 2.0F && e.m_20186_() <= this.m_20186_() + dY;
      });
   }

   private List<LivingEntity> getEntityLivingBaseNearby(double distanceX, double distanceY, double distanceZ, double radius) {
      // Narrows getEntitiesNearby to LivingEntity.
      return this.getEntitiesNearby(LivingEntity.class, distanceX, distanceY, distanceZ, radius);
   }

   private List<Entity> getEntityBaseNearby(double distanceX, double distanceY, double distanceZ, double radius) {
      // Same search for any Entity.
      return this.getEntitiesNearby(Entity.class, distanceX, distanceY, distanceZ, radius);
   }

   // Hits grounded entities inside a horizontal arc in front of the boss.
   private void AreaAttack(float range, float height, float arc, float damage, float hpdamage, int shieldbreakticks, int firetime) {
      // range is passed as both horizontal growths and the radius, so the box and the distance
      // filter agree.
      List<LivingEntity> entitiesHit = this.getEntityLivingBaseNearby(range, height, range, range);
      for (LivingEntity entityHit : entitiesHit) {
         // atan2 in degrees, minus 90, mod 360, lifted into 0–360 below, gives the same frame as
         // f_20883_. Their difference is the bearing relative to the boss's facing.
         float entityHitAngle = (float)((Math.atan2(entityHit.m_20189_() - this.m_20189_(), entityHit.m_20185_() - this.m_20185_()) * 57.29577951308232 - 90.0) % 360.0);
         float entityAttackingAngle = this.f_20883_ % 360.0F;
         if (entityHitAngle < 0.0F) {
            entityHitAngle += 360.0F;
         }

         if (entityAttackingAngle < 0.0F) {
            entityAttackingAngle += 360.0F;
         }

         float entityRelativeAngle = entityHitAngle - entityAttackingAngle;
         float entityHitDistance = (float)Math.sqrt((entityHit.m_20189_() - this.m_20189_()) * (entityHit.m_20189_() - this.m_20189_()) + (entityHit.m_20185_() - this.m_20185_()) * (entityHit.m_20185_() - this.m_20185_()));
         if ((entityHitDistance <= range && entityRelativeAngle <= arc / 2.0F && entityRelativeAngle >= -arc / 2.0F || entityRelativeAngle >= 360.0F - arc / 2.0F || entityRelativeAngle <= -360.0F + arc / 2.0F) && entityHit.m_20096_() && !(entityHit instanceof NetherWarlord)) {
            // Damage is 22 × damage plus the entity's m_21233_ × hpdamage. With the callers' 1 and
            // 0.06, an entity of maximum 20 takes 22 + 1.2 = 23.2.
            boolean flag = entityHit.m_6469_(DamageSource.m_19370_(this), 22.0F * damage + entityHit.m_21233_() * hpdamage);
            if (entityHit instanceof Player && entityHit.m_21254_() && shieldbreakticks > 0) {
               MiscUtils.disableShield(entityHit, shieldbreakticks);
            }

            if (flag) {
               entityHit.m_20254_(firetime);
               this.m_19970_(this, entityHit);
               entityHit.m_20254_(8);
               // Only a landed hit passes 14 plus a random value between 1 and 9 to m_5634_.
               this.m_5634_((float)Mth.m_216263_(RandomSource.m_216327_(), 1.0, 9.0) + 14.0F);
            }
         }
      }
   }

   private void summonFallingBlocks(float spreadarc, int distance, float mxy, float vec) {
      // Radians from body yaw f_20883_; the extra quarter turn centres the arc on the facing
      // direction.
      double perpFacing = this.f_20883_ * 0.017453292519943295;
      double facingAngle = perpFacing + 1.5707963267948966;
      // The row probed is the block half a unit below the bottom of the boss's bounding box.
      int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5);
      double spread = Math.PI * spreadarc;
      // Points = ceil(distance × π × spreadarc). Example: spreadarc 2 at distance 2 gives
      // ceil(12.57) = 13 points from −π to +π around the facing.
      int arcLen = Mth.m_14165_(distance * spread);

      for(int i = 0; i < arcLen; ++i) {
         // i / (arcLen − 1) runs from 0 to 1, so theta sweeps from half the spread on one side to
         // half on the other.
         double theta = (i / (arcLen - 1.0) - 0.5) * spread + facingAngle;
         double vx = Math.cos(theta);
         double vz = Math.sin(theta);
         // vec shifts the ring along the facing; the only caller passes 0, so the shift is
         // nothing.
         double px = this.m_20185_() + vx * distance + vec * Math.cos(Math.PI * (this.f_20883_ + 90.0F) / 180.0);
         double pz = this.m_20189_() + vz * distance + vec * Math.sin(Math.PI * (this.f_20883_ + 90.0F) / 180.0);
         int hitX = Mth.m_14107_(px);
         int hitZ = Mth.m_14107_(pz);
         BlockPos pos = new BlockPos(hitX, hitY, hitZ);
         BlockPos abovePos = (new BlockPos(pos)).m_7494_();
         BlockState block = this.f_19853_.m_8055_(pos);
         BlockState blockAbove = this.f_19853_.m_8055_(abovePos);
         // Spawns only when the block's material isn't Material.f_76296_, m_155947_ is false and
         // the block above's material fails m_76334_.
         if (block.m_60767_() != Material.f_76296_ && !block.m_155947_() && !blockAbove.m_60767_().m_76334_()) {
            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.f_19853_, hitX + 0.5, hitY + 1.0, hitZ + 0.5, block, 10);
            // Each block gets 0.2 upward plus a Gaussian value times 0.15, so the heights differ.
            fallingBlockEntity.m_5997_(0.0, 0.2D + this.m_217043_().m_188583_() * 0.15, 0.0);
            this.f_19853_.m_7967_(fallingBlockEntity);
         }
      }

   }

   private void summonVolcano() {
      LivingEntity target = this.m_5448_();
      int x = Mth.m_14107_(this.m_20185_());
      int y = Mth.m_14107_(this.m_20191_().f_82289_);
      int z = Mth.m_14107_(this.m_20189_());
      // Each horizontal axis moves 1 to 8 blocks in a random direction. The floor of the bounding
      // box bottom sets the Y.
      x += (1 + this.f_19796_.m_188503_(8)) * (this.f_19796_.m_188499_() ? 1 : -1);
      z += (1 + this.f_19796_.m_188503_(8)) * (this.f_19796_.m_188499_() ? 1 : -1);
      if (target != null) {
         // Without a target nothing is spawned. Otherwise the height passed to Volcano is the
         // higher of the two Y values plus 1.
         double volcanoY = Math.max(target.m_20186_(), this.m_20186_()) + 1.0;
         this.f_19853_.m_7967_(new Volcano(this.f_19853_, x, y, z, (float)volcanoY));
      }

   }

   public boolean m_7090_() {
      // True once CUSTOM_HEALTH is at or below half of m_21233_(). From then on, the m_19360_()
      // sources are refused in m_6469_.
      return this.m_21223_() <= this.m_21233_() * 0.5F;
   }
}
