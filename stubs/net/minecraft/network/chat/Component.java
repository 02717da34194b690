// MC stand-in; LANGUAGE holds the loaded translations.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * getStyle gives a ChatFormatting; Minecraft's gives a Style.
 */
public record Component(String key, ChatFormatting getStyle) {
    public static final java.util.Map<String, String> LANGUAGE = new java.util.HashMap<>();
    public static Component translatable(String key) { return new Component(key, null); }
    public Component withStyle(ChatFormatting style) { return new Component(key, style); }
    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
