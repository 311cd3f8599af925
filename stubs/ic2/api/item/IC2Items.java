// Stand-in for IC2's IC2Items: stacks of IC2's items, registered as ic2:<name>, one metadata per variant.
package ic2.api.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class IC2Items {
    private static final List<String> VARIANTS = new ArrayList<>();

    public static ItemStack getItem(String name, String variant) {
        Item item = Item.func_111206_d("ic2:" + name);
        if (item == null) {
            item = new Item().setRegistryName("ic2", name).func_77655_b("ic2." + name);
            ForgeRegistries.ITEMS.register(item);
        }
        if (!VARIANTS.contains(name + "/" + variant)) {
            VARIANTS.add(name + "/" + variant);
        }
        // In this stub, metadata is the order in which name/variant pairs are first requested,
        // counted across all names. In IC2, each variant keeps fixed metadata.
        return new ItemStack(item, 1, VARIANTS.indexOf(name + "/" + variant));
    }
}
