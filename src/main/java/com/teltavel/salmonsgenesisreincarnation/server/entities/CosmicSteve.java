package com.teltavel.salmonsgenesisreincarnation.server.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * One of the mod's other bosses. This part of the mod holds only what the Mod Entity Killer calls.
 */
public class CosmicSteve extends Monster {
    public CosmicSteve(EntityType<? extends CosmicSteve> type, Level level) {
        super(type, level);
    }

    public void setBossHealth(float health) {
        this.m_21153_(health);
    }
}
