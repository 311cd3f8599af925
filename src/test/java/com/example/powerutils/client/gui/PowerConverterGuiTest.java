/*
 * Tests the converter's GUI path from end to end. Each test starts a game with only IC2 and places
 * a converter, then acts as the player by right-clicking, clicking the screen or shift-clicking.
 * It then checks the server tile, the client tile, the open container or the drawn text.
 */
package com.example.powerutils.client.gui;

import static example.PowerUtilsExample.*;
import static org.junit.Assert.*;

import com.example.powerutils.common.container.PowerConverterContainer;
import com.example.powerutils.common.tile.PowerConverterTile;

import ic2.api.item.IC2Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PowerConverterGuiTest {
    @Rule
    public TemporaryFolder config = new TemporaryFolder();
    private Minecraft mc;
    private PowerConverterTile tile;

    @Before
    public void placeConverter() throws Exception {
        mc = start(config.getRoot(), "ic2");
        tile = place(mc);
    }

    @Test
    public void rightClickOpensContainerAndGuiButNotWhenSneaking() {
        // Sneaking makes the right-click return false and open neither the container nor the
        // screen.
        mc.serverPlayer.func_70095_a(true);
        assertFalse(rightClick(mc));
        assertNull(mc.serverPlayer.field_71070_bA);
        assertNull(mc.field_71462_r);
        mc.serverPlayer.func_70095_a(false);
        assertTrue(rightClick(mc));
        assertTrue(mc.serverPlayer.field_71070_bA instanceof PowerConverterContainer);
        assertTrue(mc.field_71462_r instanceof PowerConverterGui);
    }

    @Test
    public void shiftClickMovesOnlyUpgradesInAndTakesThemOut() {
        rightClick(mc);
        Container container = mc.serverPlayer.field_71070_bA;
        InventoryPlayer inventory = mc.serverPlayer.field_71071_by;
        ItemStack transformer = IC2Items.getItem("upgrade", "transformer");
        inventory.func_70299_a(0, transformer.func_77946_l());
        inventory.func_70299_a(1, IC2Items.getItem("crafting", "circuit"));
        // Container index 31 is hotbar slot 0 and 32 is hotbar slot 1. Only the transformer is
        // taken in; the circuit stays in the player's inventory.
        container.func_82846_b(mc.serverPlayer, 31);
        container.func_82846_b(mc.serverPlayer, 32);
        assertTrue(tile.func_70301_a(0).func_77969_a(transformer) && inventory.func_70301_a(0).func_190926_b());
        assertTrue(tile.func_70301_a(1).func_190926_b() && !inventory.func_70301_a(1).func_190926_b());
        // Container index 0 is converter slot 0; the test expects the upgrade back in inventory
        // slot 8.
        container.func_82846_b(mc.serverPlayer, 0);
        assertTrue(tile.func_70301_a(0).func_190926_b() && inventory.func_70301_a(8).func_77969_a(transformer));
    }

    @Test
    public void modeButtonSwitchesTheServerTileAndTheScreen() throws Exception {
        rightClick(mc);
        tick(mc, 1);
        GuiScreen gui = mc.field_71462_r;
        int left = (gui.field_146294_l - 176) / 2;
        int top = (gui.field_146295_m - 176) / 2;
        // Offset 20,80 leaves the mode at 0, while 50,80 below sets it to 1.
        gui.click(left + 20, top + 80);
        tick(mc, 1);
        assertEquals(0, tile.getConvertMode());
        gui.click(left + 50, top + 80);
        tick(mc, 1);
        assertEquals(1, tile.getConvertMode());
        // In mode 1 the server tile is on the IC2 energy net.
        assertTrue(mc.energyNet.tiles.contains(tile));
        mc.drawn.clear();
        gui.func_73863_a(0, 0, 0f);
        // 128 EU/t matches the output limit with no upgrades that TileTest reports.
        assertTrue(mc.drawn.toString(), mc.drawn.contains("text 9,40 #CD5C5C MAX OUT: 128 EU/t"));
        mc.serverPlayer.field_70165_t = 9;
        gui.click(left + 50, top + 80);
        tick(mc, 1);
        assertEquals(1, tile.getConvertMode());
    }

    @Test
    public void fieldsAndUpdatePacketReachTheClientTile() {
        // A 5000 EU/t generator, joined to the net as it is built.
        new Ic2Device(5000);
        tile.func_70299_a(0, IC2Items.getItem("upgrade", "energy_storage"));
        rightClick(mc);
        tick(mc, 2);
        PowerConverterTile client = (PowerConverterTile) mc.field_71441_e.func_175625_s(CONVERTER);
        // 40000 RF is 5000 EU at the default 8 RF per EU. 480000 fits a 400000 base plus one
        // storage upgrade's 10000 EU times 8, as TileTest gets 440000 at 4 RF per EU.
        assertEquals(40000, client.getRFStored());
        assertEquals(480000, client.getMaxRF());
        assertEquals(5000, client.getEUStored());
        tile.changeMode(mc.serverPlayer, 1);
        // The client tile shows the new mode with no tick in between.
        assertEquals(1, client.getConvertMode());
    }
}
