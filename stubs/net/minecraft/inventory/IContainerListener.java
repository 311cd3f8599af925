// Stand-in for Minecraft 1.12.2's IContainerListener: window properties sent to a player.
package net.minecraft.inventory;

/**
 * Only window properties here; Minecraft's also sends slot contents.
 */
public interface IContainerListener {
    void func_71112_a(Container container, int id, int value);

    void func_175173_a(Container container, IInventory inventory);
}
