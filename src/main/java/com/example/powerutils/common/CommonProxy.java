/*
 * Serves the server half of the mod's GUIs. For id 1 it finds the tile entity at the requested
 * block position. When that tile is a PowerConverterTile, it pairs the tile with the player's
 * field_71071_by in a new PowerConverterContainer. Any other id, any other tile and an empty
 * position give null.
 */
package com.example.powerutils.common;

import com.example.powerutils.common.container.PowerConverterContainer;
import com.example.powerutils.common.tile.PowerConverterTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * 通用代理
 * Common proxy, the GUI handler on the server side
 */
public class CommonProxy implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, 
                                    World world, int x, int y, int z) {
        if (ID == 1) {
            TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
            if (te instanceof PowerConverterTile) {
                return new PowerConverterContainer(player.field_71071_by, (PowerConverterTile) te);
            }
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, 
                                    World world, int x, int y, int z) {
        // There is no client element for any id, so this class never supplies a screen.
        return null;
    }
}
