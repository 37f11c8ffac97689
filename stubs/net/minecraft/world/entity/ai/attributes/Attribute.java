// Stand-in for Minecraft's Attribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.ChatFormatting;

/**
 * Colors every attribute blue when positive and red otherwise, unlike Minecraft, where the
 * attribute's sentiment decides.
 */
public record Attribute(String getDescriptionId) {
    public ChatFormatting getStyle(boolean positive) {
        return positive ? ChatFormatting.BLUE : ChatFormatting.RED;
    }
}
