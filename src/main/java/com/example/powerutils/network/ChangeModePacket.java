/*
 * Carries a chosen converter mode for one block position from the client to the server. toBytes
 * writes x, y, z and the mode as four ints, and fromBytes reads them back in that order. Handler
 * then applies the mode on the server thread, but only to a PowerConverterTile within reach of the
 * sending player.
 */
package com.example.powerutils.network;

import com.example.powerutils.common.tile.PowerConverterTile;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ChangeModePacket implements IMessage {
  private BlockPos pos;
  private int mode;

  /**
   * The empty constructor lets the network build a packet before fromBytes fills it.
   */
  public ChangeModePacket() {}

  public ChangeModePacket(BlockPos pos, int mode) {
    this.pos = pos;
    this.mode = mode;
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    // Reads in the same order toBytes writes; changing either order alone would swap the fields.
    pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    mode = buf.readInt();
  }

  @Override
  public void toBytes(ByteBuf buf) {
    buf.writeInt(pos.func_177958_n());
    buf.writeInt(pos.func_177956_o());
    buf.writeInt(pos.func_177952_p());
    buf.writeInt(mode);
  }

  public static class Handler implements IMessageHandler<ChangeModePacket, IMessage> {
    @Override
    public IMessage onMessage(ChangeModePacket message, MessageContext ctx) {
      EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
      WorldServer world = player.func_71121_q();
      // Runs the change on the server's main thread, not on the network thread that calls
      // onMessage.
      world.func_152344_a(
          () -> {
            // A squared distance over 64, that is more than 8 blocks, gives null, and the packet
            // does nothing.
            TileEntity te = player.func_174818_b(message.pos) <= 64 ? world.func_175625_s(message.pos) : null;
            if (te instanceof PowerConverterTile) {
              ((PowerConverterTile) te).changeMode(player, message.mode);
            }
          });
      // No reply packet is sent.
      return null;
    }
  }
}
