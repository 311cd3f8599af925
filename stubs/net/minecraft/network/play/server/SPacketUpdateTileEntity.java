// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity: a tile's position and NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos pos;
    private final NBTTagCompound tag;

    /**
     * Ignores type, which Minecraft keeps for the receiver.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
        this.pos = pos;
        this.tag = tag;
    }

    public BlockPos func_179823_a() { return pos; }

    public NBTTagCompound func_148857_g() { return tag; }
}
