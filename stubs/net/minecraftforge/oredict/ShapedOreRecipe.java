// Stand-in for Forge's ShapedOreRecipe: its result and its pattern and inputs, as given.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<ShapedOreRecipe> {
    private final ItemStack result;
    public final Object[] recipe;

    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        this.result = result;
        this.recipe = recipe;
    }

    public ItemStack func_77571_b() { return result; }
}
