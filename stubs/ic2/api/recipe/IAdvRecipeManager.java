// Stand-in for IC2's advanced recipe manager: records shaped recipes; refuses what IC2 does not take
// as an input (only ItemStack, Item, Block and ore-dictionary names) and pattern keys with no input.
package ic2.api.recipe;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class IAdvRecipeManager {
    public final List<Map.Entry<ItemStack, Object[]>> shaped = new ArrayList<>();

    public void addRecipe(ItemStack output, Object... input) {
        int rows = 0;
        while (input[rows] instanceof String) {
            rows++;
        }
        Set<Character> keys = new HashSet<>();
        for (int i = rows; i < input.length; i += 2) {
            keys.add((Character) input[i]);
            check(input[i + 1]);
        }
        for (int i = 0; i < rows; i++) {
            for (char key : ((String) input[i]).toCharArray()) {
                if (key != ' ' && !keys.contains(key)) {
                    throw new IllegalArgumentException("No input for '" + key + "' in the recipe for " + output);
                }
            }
        }
        shaped.add(new SimpleEntry<>(output, input));
    }

    private static void check(Object in) {
        if (!(in instanceof ItemStack || in instanceof Item || in instanceof Block || in instanceof String)) {
            throw new IllegalArgumentException("IC2 does not take " + in + " as a recipe input");
        }
    }
}
