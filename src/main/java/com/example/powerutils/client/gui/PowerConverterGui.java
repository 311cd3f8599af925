/*
 * Draws the converter's screen on the client and lets the player flip its conversion direction.
 * Every frame it reads live values from the shared PowerConverterTile. The foreground pass writes
 * the title and energy text, using compacted numbers. The background pass draws the texture,
 * mode-dependent button and arrow pieces, and two fill bars up to 39 pixels tall. A click inside
 * the mode button area sends the toggled mode to the server and also applies it to the local tile
 * at once.
 */
package com.example.powerutils.client.gui;

import com.example.powerutils.common.PowerUtils;
import com.example.powerutils.common.container.PowerConverterContainer;
import com.example.powerutils.common.tile.PowerConverterTile;
import com.example.powerutils.network.ChangeModePacket;
import com.example.powerutils.network.PacketHandler;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * 电能转换器GUI
 * Power Converter GUI
 */
public class PowerConverterGui extends GuiContainer {

    private static final ResourceLocation TEXTURE = new ResourceLocation(PowerUtils.MODID, "textures/gui/power_converter_gui.png");
    private final PowerConverterTile tile;
    
    public PowerConverterGui(InventoryPlayer playerInventory, PowerConverterTile tile) {
        super(new PowerConverterContainer(playerInventory, tile));
        this.tile = tile;
        // These two 176 values are the panel extents. The title centering and the background
        // offset both subtract from them, so the texture is expected to be laid out on a 176 by
        // 176 area.
        this.field_146999_f = 176;
        this.field_147000_g = 176;
    }
    
    /**
     * 格式化能量显示
     * Format energy display
     */
    private String formatEnergy(int energy) {
        // Values are scaled to one decimal place. For example, 2500000 gives "2.5M", 1500 gives
        // "1.5K", and 999 or any negative value is printed unchanged.
        if (energy >= 1000000) {
            return String.format("%.1fM", energy / 1000000.0);
        } else if (energy >= 1000) {
            return String.format("%.1fK", energy / 1000.0);
        }
        return String.valueOf(energy);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // 绘制标题
        // Draw title
        String title = "Power Converter";
        // The title is centered within the panel: (176 minus text width) / 2.
        this.field_146289_q.func_78276_b(title, (this.field_146999_f - this.field_146289_q.func_78256_a(title)) / 2, 6, 0x75C3FF);
        
        // 绘制能量信息
        // Draw energy information
        this.field_146289_q.func_78276_b("EU: " + formatEnergy(tile.getEUStored()) + "/" + formatEnergy(tile.getMaxEU()), 9, 20, 0xCD5C5C);
        this.field_146289_q.func_78276_b("RF: " + formatEnergy(tile.getRFStored()) + "/" + formatEnergy(tile.getMaxRF()), 9, 30, 0xCD5C5C);
        
        // 根据模式显示不同的输入/输出信息
        // Show different input/output info based on mode
        if (tile.getConvertMode() == 0) { // EU to RF
            // Mode 0 means EU to RF, and every other mode value takes the RF to EU branch below.
            this.field_146289_q.func_78276_b("MAX IN: " + tile.getMaxEUOutput() + " EU/t", 9, 40, 0xCD5C5C);
            this.field_146289_q.func_78276_b("IN: " + tile.getEUInputRate() + " EU/t", 9, 50, 0xCD5C5C);
            this.field_146289_q.func_78276_b("OUT: " + tile.getRFOutputRate() + " RF/t", 9, 60, 0xCD5C5C);
        } else { // RF to EU
            this.field_146289_q.func_78276_b("MAX OUT: " + tile.getMaxEUOutput() + " EU/t", 9, 40, 0xCD5C5C);
            this.field_146289_q.func_78276_b("IN: " + tile.getRFInputRate() + " RF/t", 9, 50, 0xCD5C5C);
            this.field_146289_q.func_78276_b("OUT: " + tile.getEUOutputRate() + " EU/t", 9, 60, 0xCD5C5C);
        }
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        // The panel is centered on screen, and all later texture draws are offsets from this x, y
        // corner.
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        
        // 绘制GUI背景
        // Draw GUI background
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        
        // 绘制模式切换按钮
        // Draw mode switch button
        boolean isEUtoRF = tile.getConvertMode() == 0;
        // Hovering is tested against the same 31 by 12 rectangle at (43, 76) that the click
        // handler uses, so the highlight matches the clickable area.
        boolean isButtonHovered = this.func_146978_c(43, 76, 31, 12, mouseX, mouseY);
        
        // Each mode draws its button half, arrow and icon at different offsets. A hovered button
        // uses texture column 194 instead of 177.
        if (isEUtoRF) {
            // EU->RF模式
            // EU->RF mode
            this.func_73729_b(x + 59, y + 76, isButtonHovered ? 194 : 177, 44, 15, 11);
            this.func_73729_b(x + 75, y + 72, 177, 24, 36, 19);
            this.func_73729_b(x + 131, y + 70, 194, 102, 16, 17);
        } else {
            // RF->EU模式
            // RF->EU mode
            this.func_73729_b(x + 43, y + 76, isButtonHovered ? 194 : 177, 44, 15, 11);
            this.func_73729_b(x + 6, y + 72, 177, 4, 36, 19);
            this.func_73729_b(x + 116, y + 70, 177, 102, 16, 17);
        }
        
        // 绘制EU能量条
        // Draw EU energy bar
        if (tile.getEUStored() > 0) {
            // Bar height is stored / max times 39, truncated. For example, 5000 of 10000 EU gives
            // 19 pixels, drawn upward from y + 68 using texture rows starting at 97 minus that
            // height. The guard above skips drawing entirely when nothing is stored.
            int energyHeight = (int)((float)tile.getEUStored() / tile.getMaxEU() * 39f);
            this.func_73729_b(x + 119, y + 68 - energyHeight, 177, 97 - energyHeight, 11, energyHeight);
        }
        
        // 绘制RF能量条
        // Draw RF energy bar
        if (tile.getRFStored() > 0) {
            // Same scaling as the EU bar, but drawn in the neighbouring column with a different
            // texture strip.
            int energyHeight = (int)((float)tile.getRFStored() / tile.getMaxRF() * 39f);
            this.func_73729_b(x + 133, y + 68 - energyHeight, 189, 97 - energyHeight, 11, energyHeight);
        }
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        // The superclass draw sits between the two extra calls, which fixes their drawing order
        // relative to the container render.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The superclass handles the click first, so slot clicks keep working alongside the
        // button.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (this.func_146978_c(43, 76, 31, 12, mouseX, mouseY)) {
            // The mode toggles 0 to 1 and 1 to 0; any other value also becomes 0.
            int newMode = tile.getConvertMode() == 0 ? 1 : 0;
            PacketHandler.sendToServer(new ChangeModePacket(tile.func_174877_v(), newMode));
            // The mode is applied locally right after sending, so the screen shows the new mode
            // without waiting for the server. The player argument is passed as null here.
            tile.changeMode(null, newMode);
        }
    }
}
