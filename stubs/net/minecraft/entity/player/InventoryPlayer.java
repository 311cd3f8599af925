// Stand-in for Minecraft 1.12.2's InventoryPlayer: the 36 main slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);

    /**
     * Gives 36 here; Minecraft's player inventory also counts the armor and offhand slots, for 41.
     */
    public int func_70302_i_() { return field_70462_a.size(); }
    public boolean func_191420_l() { return field_70462_a.stream().allMatch(ItemStack::func_190926_b); }
    public ItemStack func_70301_a(int index) { return field_70462_a.get(index); }
    public ItemStack func_70298_a(int index, int count) { return field_70462_a.get(index).func_77979_a(count); }
    public ItemStack func_70304_b(int index) { return field_70462_a.set(index, ItemStack.field_190927_a); }
    public void func_70299_a(int index, ItemStack stack) { field_70462_a.set(index, stack); }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    /**
     * Always true here; Minecraft refuses a dead player or one more than 8 blocks away.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_174889_b(EntityPlayer player) {}
    public void func_174886_c(EntityPlayer player) {}
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) {}
    public int func_174890_g() { return 0; }
    public void func_174888_l() { field_70462_a.clear(); }
    public String func_70005_c_() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
}
