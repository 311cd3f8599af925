// Stand-in for Minecraft 1.12.2's Item: names, creative tab, lookups by registry name and by block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private String translationKey;
    private CreativeTabs tab;

    public static Item func_111206_d(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    /**
     * In this stub a block with no item gives null, unlike Minecraft, which returns air.
     */
    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

    public Item func_77655_b(String key) { translationKey = key; return this; }

    public String func_77667_c(ItemStack stack) { return "item." + translationKey; }

    /**
     * In this stub the flag is dropped, unlike Minecraft, which stores it.
     */
    public Item func_77627_a(boolean hasSubtypes) { return this; }

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

    public CreativeTabs func_77640_w() { return tab; }

    protected boolean func_194125_a(CreativeTabs tab) { return tab != null && tab == func_77640_w(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }
}
