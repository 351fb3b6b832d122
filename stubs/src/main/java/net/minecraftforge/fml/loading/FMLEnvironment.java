// Stand-in for Forge's FMLEnvironment: only what this mod calls.
package net.minecraftforge.fml.loading;
import net.minecraftforge.api.distmarker.Dist;
public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
