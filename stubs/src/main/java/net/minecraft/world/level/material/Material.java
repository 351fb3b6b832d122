// Stand-in for Minecraft's Material: only what this mod calls.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material(false);
    public static final Material f_76278_ = new Material(true);
    private final boolean blocksMotion;

    private Material(boolean blocksMotion) { this.blocksMotion = blocksMotion; }

    public boolean m_76334_() { return blocksMotion; }
}
