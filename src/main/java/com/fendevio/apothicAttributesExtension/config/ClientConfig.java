package com.fendevio.apothicAttributesExtension.config;

/** Client settings, from JVM system properties given in the game's launcher. */
public final class ClientConfig {
    public static boolean isAdvancedAttributeTooltip() {
        return !"false".equals(System.getProperty("apothic_attributes_extension.advancedAttributeTooltip"));
    }
}
