// Stand-in for Minecraft 1.12.2's GuiContainer: places the GUI, draws background then foreground, regions.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) { field_147002_h = container; }

    @Override
    public void func_73866_w_() {
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws only the background and then the foreground layer; Minecraft also draws buttons,
        // slots, items and tooltips between them.
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    protected void func_191948_b(int mouseX, int mouseY) {}

    protected boolean func_146978_c(int x, int y, int width, int height, int pointX, int pointY) {
        int px = pointX - field_147003_i;
        int py = pointY - field_147009_r;
        return px >= x - 1 && px < x + width + 1 && py >= y - 1 && py < y + height + 1;
    }
}
