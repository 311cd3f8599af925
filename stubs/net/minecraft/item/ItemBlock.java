// Stand-in for Minecraft 1.12.2's ItemBlock: the item of a block, in the block's creative tab.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item {
    private final Block block;

    /**
     * Maps block to item when built here; Forge does it on registration.
     */
    public ItemBlock(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    @Override
    public CreativeTabs func_77640_w() { return block.func_149708_J(); }
}
