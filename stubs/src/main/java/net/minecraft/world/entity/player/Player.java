// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public boolean creative;

    protected Player(Level level) { super(TYPE, level); }

    public boolean m_7500_() { return creative; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    /**
     * Eye height is 1.62 for every pose, while Minecraft lowers it when crouching, swimming or
     * gliding.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return 1.62F; }

    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }
}
