// Stand-in for Minecraft 1.12.2's ItemStack: item, count and metadata, and its NBT form (id, Count, Damage).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    /**
     * In this stub the empty stack holds a null item, so func_77973_b on it returns null. In
     * Minecraft the empty stack holds air and never gives null.
     */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private final int meta;
    private int count;

    public ItemStack(Block block) { this(Item.func_150898_a(block)); }

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public ItemStack(NBTTagCompound tag) {
        this(Item.func_111206_d(tag.func_74779_i("id")), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
    }

    public boolean func_190926_b() { return item == null || count <= 0; }

    public Item func_77973_b() { return item; }

    public int func_190916_E() { return count; }

    public void func_190917_f(int amount) { count += amount; }

    public void func_190918_g(int amount) { count -= amount; }

    public int func_77960_j() { return meta; }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new ItemStack(item, taken, meta);
    }

    public ItemStack func_77946_l() { return new ItemStack(item, count, meta); }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && meta == other.meta;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", item.getRegistryName().toString());
        tag.func_74774_a("Count", (byte) count);
        tag.func_74777_a("Damage", (short) meta);
        return tag;
    }

    public String func_77977_a() { return item.func_77667_c(this); }

    @Override
    public String toString() { return count + "x" + (item == null ? "air" : func_77977_a()) + "@" + meta; }
}
