/*
 * Tests the converter tile's energy flow both ways, its upgrade slots and limits, its NBT round
 * trip and its removal. A config setting 4 RF for 1 EU is written before start, so every test runs
 * at that ratio, with one IC2 game and one placed converter each.
 */
package com.example.powerutils.common.tile;

import static example.PowerUtilsExample.*;
import static org.junit.Assert.*;

import ic2.api.item.IC2Items;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PowerConverterTileTest {
    @Rule
    public TemporaryFolder config = new TemporaryFolder();
    private Minecraft mc;
    private PowerConverterTile tile;
    private ItemStack transformer;

    @Before
    public void placeConverter() throws Exception {
        Files.write(config.getRoot().toPath().resolve("powerutils.cfg"), "convert_ratio {\n    I:\"RF for 1 EU\"=4\n}\n".getBytes("UTF-8"));
        mc = start(config.getRoot(), "ic2");
        tile = place(mc);
        transformer = IC2Items.getItem("upgrade", "transformer");
    }

    @Test
    public void euFromTheNetGoesAsRfAtTheRatioToANeighbourPlacedLater() {
        // A 100 EU/t generator joins the net and feeds the converter, which starts in mode 0, EU
        // to RF.
        new Ic2Device(100);
        tick(mc, 1);
        assertEquals(100, tile.getEUStored());
        mc.server.func_175656_a(CONVERTER.func_177972_a(EnumFacing.EAST), new RfCellBlock().func_176223_P());
        tick(mc, 1);
        // The next tick sends 100 EU × 4 = 400 RF to the cell placed after the converter, and none
        // of it stays in the converter.
        assertEquals(400, ((RfCell) mc.server.func_175625_s(CONVERTER.func_177972_a(EnumFacing.EAST))).stored);
        assertEquals(0, tile.getRFStored());
    }

    @Test
    public void rfInGoesAsEuToTheNetAtMostMaxEuOutputATick() {
        Ic2Device machine = new Ic2Device(0);
        IEnergyStorage rf = tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST);
        tick(mc, 1);
        // In mode 0 the converter refuses RF and takes 0.
        assertEquals(0, rf.receiveEnergy(4000, false));
        tile.changeMode(null, 1);
        // With a null player the mode still changes to 1.
        assertEquals(4000, rf.receiveEnergy(4000, false));
        tick(mc, 1);
        // The 4000 RF become 4000 / 4 = 1000 EU. One tick sends at most the base 128 EU/t, leaving
        // 1000 − 128 = 872.
        assertEquals(128, machine.received, 0);
        assertEquals(1000 - 128, tile.getEUStored());
    }

    @Test
    public void onlyTransformerAndStorageUpgradesGoInAndRaiseTheLimits() {
        ItemStack storage = IC2Items.getItem("upgrade", "energy_storage");
        assertTrue(tile.func_94041_b(0, transformer) && tile.func_94041_b(3, storage));
        assertFalse(tile.func_94041_b(0, IC2Items.getItem("upgrade", "overclocker")));
        // Grows the stack to six transformers.
        transformer.func_190917_f(5);
        tile.func_70299_a(0, transformer);
        tile.func_70299_a(1, storage);
        tick(mc, 1);
        // Six transformers raise the output from the base 128 EU/t at tier 2 to 32768 EU/t at tier
        // 6. One storage upgrade adds 10000 EU and 10000 × 4 = 40000 RF.
        assertEquals("32768 EU/t tier 6, 50000 EU, 440000 RF", limits());
        tile.func_70304_b(0);
        // Takes the single storage upgrade out, and a tick later the limits are back to the base
        // values.
        tile.func_70298_a(1, 1);
        tick(mc, 1);
        assertEquals("128 EU/t tier 2, 40000 EU, 400000 RF", limits());
    }

    private String limits() {
        return tile.getMaxEUOutput() + " EU/t tier " + tile.getSourceTier() + ", " + tile.getMaxEU() + " EU, " + tile.getMaxRF() + " RF";
    }

    @Test
    public void energyModeAndUpgradesSurviveNbt() {
        tile.injectEnergy(EnumFacing.UP, 500, 128);
        tile.func_70299_a(2, transformer);
        tile.changeMode(null, 1);
        // Builds a fresh tile from the saved NBT.
        PowerConverterTile copy = (PowerConverterTile) TileEntity.func_190200_a(mc.server, tile.func_189515_b(new NBTTagCompound()));
        assertEquals(500, copy.getEUStored());
        assertEquals(1, copy.getConvertMode());
        assertTrue(copy.func_70301_a(2).func_77969_a(transformer) && copy.func_70301_a(0).func_190926_b());
    }

    @Test
    public void breakingDropsTheUpgradesAndLeavesTheNetAsDoesAChunkUnload() {
        tile.func_70299_a(1, transformer);
        tick(mc, 1);
        assertTrue(mc.energyNet.tiles.contains(tile));
        // Breaking the block takes the tile off the net and out of the world. It also drops one
        // item entity holding the transformer.
        mc.server.func_175698_g(CONVERTER);
        assertFalse(mc.energyNet.tiles.contains(tile));
        assertNull(mc.server.func_175625_s(CONVERTER));
        assertEquals(1, mc.server.field_72996_f.size());
        assertTrue(((EntityItem) mc.server.field_72996_f.get(0)).func_92059_d().func_77969_a(transformer));
        tile = place(mc);
        tick(mc, 1);
        // Unloading the chunk also takes the tile off the net, with no block broken.
        tile.onChunkUnload();
        assertFalse(mc.energyNet.tiles.contains(tile));
    }
}
