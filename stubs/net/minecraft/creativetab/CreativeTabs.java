// Stand-in for Minecraft 1.12.2's CreativeTabs: its icon and the items it lists.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    /**
     * Ignores the label; Minecraft's keeps it and lists the tab.
     */
    public CreativeTabs(String label) {}

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            item.func_150895_a(this, items);
        }
    }
}
