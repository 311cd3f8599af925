// Stand-in for Minecraft 1.12.2's Container: slots, listeners, and merging a stack into a range of slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) { field_75149_d.add(listener); }

    /**
     * In this stub nothing is compared or sent to listeners, unlike Minecraft, which pushes
     * changed slots.
     */
    public void func_75142_b() {}

    public void func_75137_b(int id, int data) {}

    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Fills stacks of the same item first, then empty slots, from start (or end) of [start, end). */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack in = slot.func_75211_c();
                // In this stub the room is only the inventory's limit less the slot's count.
                // Minecraft also caps it at the item's own maximum stack size.
                int count = Math.min(stack.func_190916_E(), slot.field_75224_c.func_70297_j_() - in.func_190916_E());
                if (count <= 0 || !slot.func_75214_a(stack) || (pass == 0) == in.func_190926_b()
                        || (pass == 0 && !in.func_77969_a(stack))) {
                    continue;
                }
                if (pass == 0) {
                    in.func_190917_f(count);
                    stack.func_190918_g(count);
                    slot.func_75218_e();
                } else {
                    slot.func_75215_d(stack.func_77979_a(count));
                }
                moved = true;
            }
        }
        return moved;
    }
}
