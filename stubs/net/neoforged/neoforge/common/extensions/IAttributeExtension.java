// Stand-in for NeoForge's IAttributeExtension.
package net.neoforged.neoforge.common.extensions;

import java.text.DecimalFormat;

/**
 * Formats with the JVM default locale's decimal symbols, unlike NeoForge, which fixes Locale.ROOT.
 */
public interface IAttributeExtension {
    DecimalFormat FORMAT = new DecimalFormat("#.##");
}
