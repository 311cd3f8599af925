// Stand-in for Minecraft 1.12.2's GuiScreen (and Gui): size and font when shown, mouse clicks, recorded rectangles.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {}

    /** The host's left click at a screen position, as the game's mouse input hands it on. */
    public void click(int mouseX, int mouseY) throws IOException { func_73864_a(mouseX, mouseY, 0); }

    public void func_146276_q_() {}

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        field_146297_k.drawn.add(String.format("rect %d,%d %dx%d from %d,%d", x, y, width, height, textureX, textureY));
    }
}
