// Stand-in for Minecraft's CompoundTag: only what this mod calls. Values are kept in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    /**
     * Minecraft returns the replaced tag, or null; this returns the new one.
     */
    public Tag m_128365_(String key, Tag value) { values.put(key, value); return value; }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    /**
     * Other stored numbers give 0 here; Minecraft converts them.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public float m_128457_(String key) { return values.get(key) instanceof Float f ? f : 0.0F; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
