// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Holds plain text, and withStyle drops the formatting here, unlike Minecraft, which sets it on
 * the component.
 */
public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        return this;
    }

    public MutableComponent append(Component other) {
        text += other;
        return this;
    }

    public String toString() {
        return text;
    }
}
