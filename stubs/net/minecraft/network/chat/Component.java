// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.List;

/**
 * Builds components as plain strings: translatable just joins the key and its argument list,
 * unlike Minecraft, which translates the key when shown.
 */
public interface Component {
    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent translatable(String key, Object... args) {
        return literal(key + List.of(args));
    }
}
