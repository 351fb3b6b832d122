// Stand-in for Forge's ForgeRegistries: only what this mod calls.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
public class ForgeRegistries {
    /**
     * These start without vanilla entries, so getValue gives null for them.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Registry<>(null);
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(null);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Registry<>(null);
    // Vanilla's sounds are not listed here: a name not seen yet gets its sound made and kept.
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>(SoundEvent::new);
    private static class Registry<T> implements IForgeRegistry<T> {
        private final Map<ResourceLocation, T> values = new HashMap<>();
        private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
        private final Function<ResourceLocation, T> vanilla;
        Registry(Function<ResourceLocation, T> vanilla) { this.vanilla = vanilla; }
        /**
         * Accepts writes at any time and replaces earlier values; Forge locks registries.
         */
        public void register(ResourceLocation key, T value) {
            values.put(key, value);
            keys.put(value, key);
        }
        public T getValue(ResourceLocation key) {
            T value = values.get(key);
            if (value == null && vanilla != null) register(key, value = vanilla.apply(key));
            return value;
        }
        public ResourceLocation getKey(T value) { return keys.get(value); }
    }
}
