// Stand-in for Forge's DeferredRegister: only what this mod calls.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    /**
     * Duplicate names and late calls are not rejected here, unlike Forge.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(() -> {
            if (object.value != null) return;
            I value = sup.get();
            registry.register(object.getId(), value);
            object.value = value;
        });
        return object;
    }
    public void register(IEventBus bus) { bus.register(this); }
    /**
     * Any RegisterEvent runs all entries; Forge runs only the event's registry.
     */
    @SubscribeEvent
    private void addEntries(RegisterEvent event) { entries.forEach(Runnable::run); }
}
