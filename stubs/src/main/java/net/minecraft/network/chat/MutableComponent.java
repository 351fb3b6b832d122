// Stand-in for Minecraft's MutableComponent: only what this mod calls. toString gives its text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;
    public ChatFormatting style;

    MutableComponent(String contents, boolean translatable) {
        this.contents = contents;
        this.translatable = translatable;
    }

    /**
     * Replaces the earlier format; Minecraft merges formats into the style.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        this.style = format;
        return this;
    }

    public String toString() { return translatable ? Language.get(contents) : contents; }
}
