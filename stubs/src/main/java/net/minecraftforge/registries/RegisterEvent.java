// Stand-in for Forge's RegisterEvent: only what this mod calls.
package net.minecraftforge.registries;
import net.minecraftforge.eventbus.api.Event;
public class RegisterEvent extends Event {}
