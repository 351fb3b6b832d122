// Stand-in for Forge's IForgeRegistry: only what this mod calls.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public interface IForgeRegistry<T> {
    void register(ResourceLocation key, T value);
    T getValue(ResourceLocation key);
    ResourceLocation getKey(T value);
}
