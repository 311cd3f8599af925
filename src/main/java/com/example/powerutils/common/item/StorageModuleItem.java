/*
 * Builds a single item that registers itself with the Forge item registry when constructed, gives
 * metadata values 0 to 3 their own translation keys, and adds one stack per metadata value to a
 * creative tab list.
 */
package com.example.powerutils.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class StorageModuleItem extends Item {
    public StorageModuleItem() {
        this.setRegistryName("powerutils", "storage_module");
        this.func_77655_b("powerutils.storage_module");
        this.func_77627_a(true);
        ForgeRegistries.ITEMS.register(this);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // For example, meta 2 yields "item.powerutils.storage_module_bc", while meta 4 or a
        // negative value falls through to the superclass key.
        int meta = stack.func_77960_j();
        switch (meta) {
            case 0:
                return "item.powerutils.storage_module_ic";
            case 1:
                return "item.powerutils.storage_module_te";
            case 2:
                return "item.powerutils.storage_module_bc";
            case 3:
                return "item.powerutils.storage_module_ue";
            default:
                return super.func_77667_c(stack);
        }
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            // The bound 4 matches the four metadata cases above, so each listed stack gets a
            // distinct key.
            for (int i = 0; i < 4; i++) {
                items.add(new ItemStack(this, 1, i));
            }
        }
    }
}
