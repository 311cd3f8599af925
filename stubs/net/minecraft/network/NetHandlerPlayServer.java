// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a server player's connection; in single-player a tile
// update packet reaches the client world's tile at once.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }

    public void func_147359_a(SPacketUpdateTileEntity packet) {
        TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(packet.func_179823_a());
        if (tile != null) {
            tile.onDataPacket(new NetworkManager(), packet);
        }
    }
}
