// Stand-in for Minecraft 1.12.2's EntityPlayer (the client's player here): inventory, sneaking, open container, openGui.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * Starts null here; Minecraft starts it as the player's own inventory container.
     */
    public Container field_71070_bA;
    private boolean sneaking;

    public EntityPlayer(World world) { super(world); }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Object gui = NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(id, this, world, x, y, z);
        if (gui instanceof GuiContainer) {
            field_71070_bA = ((GuiContainer) gui).field_147002_h;
        }
        Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
