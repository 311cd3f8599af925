// Stand-in for Minecraft 1.12.2's World: blocks and tiles by position, neighbour updates, ticking tiles, entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();

    public World(boolean remote) { field_72995_K = remote; }

    /** The state at a position, null for air. */
    public IBlockState func_180495_p(BlockPos pos) { return blocks.get(pos); }

    /**
     * In this stub the old block's break hook runs on every replacement, client world included,
     * and all six neighbours are always told. In Minecraft these depend on the block changing, the
     * side and the flags.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = state == null ? blocks.remove(pos) : blocks.put(pos, state);
        if (old != null) {
            old.func_177230_c().func_180663_b(this, pos, old);
        }
        if (state != null && state.func_177230_c() instanceof BlockContainer) {
            func_175690_a(pos, ((BlockContainer) state.func_177230_c()).func_149915_a(this, 0));
        }
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            BlockPos near = pos.func_177972_a(facing);
            IBlockState nearState = blocks.get(near);
            if (nearState != null) {
                nearState.func_177230_c().func_189540_a(nearState, this, near,
                        state == null ? null : state.func_177230_c(), pos);
            }
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, null); }

    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity tile) {
        func_175713_t(pos);
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity tile = tiles.remove(pos);
        if (tile != null) {
            tile.func_145843_s();
        }
    }

    public boolean func_175667_e(BlockPos pos) { return true; }

    /**
     * In this stub this does nothing, unlike Minecraft, where listeners hear of the change.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    public void func_72835_b() {
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickable) {
                ((ITickable) tile).func_73660_a();
            }
        }
    }
}
