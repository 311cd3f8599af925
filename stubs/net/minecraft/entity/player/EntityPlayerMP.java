// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player, listener of its open container; what it
// sends reaches the client player as in single-player.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(WorldServer world) { super(world); }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

    @Override
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        // Assigns no window id and leaves the previous container open, both of which FML does
        // before it sets the new one.
        Object container = NetworkRegistry.INSTANCE.guiHandlers.get(mod).getServerGuiElement(id, this, world, x, y, z);
        if (container != null) {
            EntityPlayer client = Minecraft.func_71410_x().field_71439_g; // FML's open-GUI packet
            client.openGui(mod, id, client.field_70170_p, x, y, z);
            field_71070_bA = (Container) container;
            field_71070_bA.func_75132_a(this);
        }
    }

    @Override
    public void func_71112_a(Container container, int id, int value) {
        // Sends to whatever container the client has open, with none of Minecraft's window id
        // check.
        Container open = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
        if (open != null) {
            open.func_75137_b(id, (short) value); // a short on the wire
        }
    }

    @Override
    public void func_175173_a(Container container, IInventory inventory) {
        for (int i = 0; i < inventory.func_174890_g(); i++) {
            func_71112_a(container, i, inventory.func_174887_a_(i));
        }
    }
}
