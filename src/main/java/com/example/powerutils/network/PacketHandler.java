/*
 * Creates a Forge channel and registers ChangeModePacket for server-side handling; init must run
 * before sendToServer so the message has an ID.
 */
package com.example.powerutils.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
  private static final SimpleNetworkWrapper NETWORK =
      NetworkRegistry.INSTANCE.newSimpleChannel("powerutils");
  /**
   * Post-incremented per registration, so the first message gets ID 0.
   */
  private static int packetId = 0;

  public static void init() {
    NETWORK.registerMessage(
        ChangeModePacket.Handler.class,
        ChangeModePacket.class,
        packetId++,
        Side.SERVER);
  }

  public static void sendToServer(ChangeModePacket message) {
    NETWORK.sendToServer(message);
  }
}
