// Stand-in for Forge's DistExecutor: only what this mod calls.
package net.minecraftforge.fml;
import java.io.Serializable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
/**
 * Picks the server target unless FMLEnvironment.dist is reassigned.
 */
public class DistExecutor {
    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
        return (FMLEnvironment.dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }
    public interface SafeSupplier<T> extends Supplier<T>, Serializable {}
}
