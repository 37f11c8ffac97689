/*
 * Wraps the call to Attribute.toComponent inside NeoForge's AttributeUtil.applyTextFor so that
 * multiplied-total modifiers get their own tooltip line while the client config option is on. Any
 * other modifier, or any modifier while the option is off, is passed unchanged to the wrapped
 * call. The formatted factor is built once and shared by the main line and the gray suffix, so
 * both always show the same number.
 */
package com.fendevio.apothicAttributesExtension.mixins.apothic_attributes_extension;

import com.fendevio.apothicAttributesExtension.config.ClientConfig;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.common.extensions.IAttributeExtension;
import net.neoforged.neoforge.common.util.AttributeUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * When advanced attribute tooltips are enabled, shows {@code ADD_MULTIPLIED_TOTAL} modifiers in the
 * item attribute tooltip as a total multiplier of the attribute.
 *
 * <p>A multiplied-total amount of {@code 0.05} becomes a x1.05 factor. With advanced tooltips
 * ({@link TooltipFlag#isAdvanced()}) the factor is also appended in gray.
 */
@Mixin(value = AttributeUtil.class, remap = false)
public class AttributeModifierTooltipMixin {
    /**
     * With require = 1, Mixin raises an error when this invocation cannot be found in
     * applyTextFor.
     */
    @WrapOperation(method = "applyTextFor", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/attributes/Attribute;toComponent(Lnet/minecraft/world/entity/ai/attributes/AttributeModifier;Lnet/minecraft/world/item/TooltipFlag;)Lnet/minecraft/network/chat/MutableComponent;"), require = 1)
    private static MutableComponent aae$multipliedTotalFormat(Attribute attribute, AttributeModifier modifier, TooltipFlag flag, Operation<MutableComponent> original) {
        if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL && ClientConfig.isAdvancedAttributeTooltip()) {
            // Turns the stored fraction into a factor, so an amount of -0.2 gives 0.8.
            double multiplier = 1 + modifier.amount();
            return Component.translatable(
                            "apothic_attributes_extension.modifier.multiplied_total",
                            IAttributeExtension.FORMAT.format(multiplier),
                            Component.translatable(attribute.getDescriptionId())
                    )
                    .withStyle(attribute.getStyle(modifier.amount() > 0))
                    .append(aae$multipliedTotalDebug(multiplier, flag));
        }

        // Forwards the original arguments, so the default tooltip stays as it was.
        return original.call(attribute, modifier, flag);
    }

    private static Component aae$multipliedTotalDebug(double multiplier, TooltipFlag flag) {
        if (!flag.isAdvanced()) {
            // An empty component makes the append on the main line add nothing.
            return Component.empty();
        }
        // The leading space keeps the bracketed factor apart from the translated text.
        return Component.literal(" ")
                .append(Component.literal("[x" + IAttributeExtension.FORMAT.format(multiplier) + "]").withStyle(ChatFormatting.GRAY));
    }
}
