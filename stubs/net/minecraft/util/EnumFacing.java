// Stand-in for Minecraft 1.12.2's EnumFacing: the six sides in the game's order, their offsets and opposites.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    public final int x;
    public final int y;
    public final int z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public EnumFacing func_176734_d() { return field_82609_l[ordinal() ^ 1]; }

    public int func_176745_a() { return ordinal(); }
}
