// Stand-in for Minecraft 1.12.2's TileEntity (with Forge's additions): world, position, registry by id, NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public static void func_190559_a(String id, Class<? extends TileEntity> type) { REGISTRY.put(id, type); }

    public static TileEntity func_190200_a(World world, NBTTagCompound tag) {
        Class<? extends TileEntity> type = REGISTRY.get(tag.func_74779_i("id"));
        if (type == null) {
            return null;
        }
        try {
            // In this stub a failed instantiation throws and the world argument is never set on
            // the tile. Minecraft logs the failure and returns null, and it gives the tile its
            // world before reading.
            TileEntity tile = type.newInstance();
            tile.func_145839_a(tag);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World world) { field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        String id = REGISTRY.entrySet().stream().filter(e -> e.getValue() == getClass()).map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> new RuntimeException(getClass() + " has no registered id"));
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    public void func_70296_d() {}

    /**
     * In this stub nothing is recorded, unlike Minecraft, which marks the tile invalid.
     */
    public void func_145843_s() {}

    public void onChunkUnload() {}

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {}
}
