// Stand-in for Forge's ForgeRegistries (new ones for each new game).
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    /**
     * Typed to ShapedOreRecipe here; Forge's holds IRecipe.
     */
    public static IForgeRegistry<ShapedOreRecipe> RECIPES = new IForgeRegistry<>();
}
