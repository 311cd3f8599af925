// Stand-in for Minecraft 1.12.2's FontRenderer: records each string drawn, 6 pixels a character.
package net.minecraft.client.gui;

import java.util.List;

public class FontRenderer {
    private final List<String> drawn;

    public FontRenderer(List<String> drawn) { this.drawn = drawn; }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(String.format("text %d,%d #%06X %s", x, y, color, text));
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) { return text.length() * 6; }
}
