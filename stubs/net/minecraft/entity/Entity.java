// Stand-in for Minecraft 1.12.2's Entity: the world it is in.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;

    public Entity(World world) { field_70170_p = world; }
}
