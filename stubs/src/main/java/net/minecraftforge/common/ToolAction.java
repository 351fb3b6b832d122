// Stand-in for Forge's ToolAction: only what this mod calls.
package net.minecraftforge.common;
import java.util.*;
public final class ToolAction {
    private static final Map<String, ToolAction> ACTIONS = new HashMap<>();
    private final String name;
    private ToolAction(String name) { this.name = name; }
    public static synchronized ToolAction get(String name) { return ACTIONS.computeIfAbsent(name, ToolAction::new); }
}
