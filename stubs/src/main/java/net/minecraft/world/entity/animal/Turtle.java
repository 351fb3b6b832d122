// Stand-in for Minecraft's Turtle: only what this mod calls.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Turtle extends PathfinderMob {
    // The stand-in has no baby animals and no water, so every turtle is a baby on land.
    public static final Predicate<LivingEntity> f_30122_ = entity -> entity instanceof Turtle;

    protected Turtle(EntityType<? extends Turtle> type, Level level) { super(type, level); }
}
