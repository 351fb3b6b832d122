// Stand-in for Minecraft's ServerBossEvent: only what this mod calls. Instead of packets, a bar is added to
// or taken from each player's list of shown bars.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new HashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(UUID.randomUUID(), name, color, overlay); }

    public void m_6543_(ServerPlayer player) {
        if (players.add(player) && visible) player.bossEvents.add(this);
    }

    public void m_6539_(ServerPlayer player) {
        if (players.remove(player)) player.bossEvents.remove(this);
    }

    public void m_8321_(boolean visible) {
        if (visible == this.visible) return;
        this.visible = visible;
        for (ServerPlayer player : players) {
            if (visible) player.bossEvents.add(this);
            else player.bossEvents.remove(this);
        }
    }

    public Collection<ServerPlayer> m_8324_() { return players; }
}
