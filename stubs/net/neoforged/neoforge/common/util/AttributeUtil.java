// Stand-in for NeoForge's AttributeUtil, the mixin's target.
package net.neoforged.neoforge.common.util;

public class AttributeUtil {
}
