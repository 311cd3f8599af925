// Stand-in for Minecraft 1.12.2's Entity: its world and position.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;

    public Entity(World world) { field_70170_p = world; }

    public double func_174818_b(BlockPos pos) {
        double x = pos.func_177958_n() - field_70165_t, y = pos.func_177956_o() - field_70163_u, z = pos.func_177952_p() - field_70161_v;
        return x * x + y * y + z * z;
    }
}
