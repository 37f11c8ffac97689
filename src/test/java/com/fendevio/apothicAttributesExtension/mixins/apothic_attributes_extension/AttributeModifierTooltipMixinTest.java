/*
 * Calls the mixin's tooltip handler directly through reflection, using stub game types.
 * Multiplied-total modifiers must become a factor line. Other operations, or the setting turned
 * off, must return the game's own line.
 */
package com.fendevio.apothicAttributesExtension.mixins.apothic_attributes_extension;

import static org.junit.Assert.assertEquals;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.lang.reflect.Method;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.TooltipFlag;

import org.junit.Test;

public class AttributeModifierTooltipMixinTest {
    /** The game's part: the call that the applied mixin makes inside applyTextFor. */
    private static String line(double amount, AttributeModifier.Operation operation, boolean advanced) throws Exception {
        // The handler is looked up by its name and exact parameter types. setAccessible lets
        // invoke reach it even if it is not public.
        Method handler = AttributeModifierTooltipMixin.class.getDeclaredMethod("aae$multipliedTotalFormat",
                Attribute.class, AttributeModifier.class, TooltipFlag.class, Operation.class);
        handler.setAccessible(true);
        // The null receiver requires a static handler. The original operation returns "unchanged",
        // so that text marks a pass-through.
        return handler.invoke(null, new Attribute("armor"), new AttributeModifier(amount, operation),
                (TooltipFlag) () -> advanced, (Operation<?>) args -> Component.literal("unchanged")).toString();
    }

    @Test
    public void multipliedTotalShowsAsFactor() throws Exception {
        String key = "apothic_attributes_extension.modifier.multiplied_total";
        // Amount 0.05 shows as factor 1 + 0.05 = 1.05. armor[] is how the stub renders the
        // untranslated attribute name.
        assertEquals(key + "[1.05, armor[]] [x1.05]", line(0.05, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL, true));
        // Amount -0.2 gives 1 - 0.2 = 0.8, with no [x...] suffix when the flag is not advanced.
        assertEquals(key + "[0.8, armor[]]", line(-0.2, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL, false));
    }

    @Test
    public void otherOperationsAndSettingOffKeepGameLine() throws Exception {
        assertEquals("unchanged", line(0.05, AttributeModifier.Operation.ADD_VALUE, true));
        System.setProperty("apothic_attributes_extension.advancedAttributeTooltip", "false");
        try {
            assertEquals("unchanged", line(0.05, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL, true));
        } finally {
            // Cleared so later tests see the default, where the setting is on.
            System.clearProperty("apothic_attributes_extension.advancedAttributeTooltip");
        }
    }
}
