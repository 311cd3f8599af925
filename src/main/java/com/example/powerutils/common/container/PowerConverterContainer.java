/*
 * Serves the converter's screen by laying out four upgrade slots (0–3), then 27 main-inventory
 * slots (4–30) and 9 hotbar slots (31–39). It keeps watching clients in step with the tile's
 * numeric fields: the full set is sent when a listener attaches, and after that only fields that
 * changed. The client side writes those values back into its copy of the tile. Shift-clicks move
 * upgrade items between the player slots and the upgrade column.
 */
package com.example.powerutils.common.container;

import com.example.powerutils.common.tile.PowerConverterTile;
import com.example.powerutils.utils.ModSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PowerConverterContainer extends Container {
    private final PowerConverterTile tile;
    /**
     * Values last sent to listeners, one per tile field. They start at zero, so zero-valued fields
     * are never re-sent by the change check, which relies on func_75132_a having sent everything
     * on attach.
     */
    private final int[] lastFields;

    public PowerConverterContainer(InventoryPlayer playerInventory, PowerConverterTile tile) {
        this.tile = tile;
        this.lastFields = new int[tile.func_174890_g()];

        // Upgrade slots (4 slots)
        for (int i = 0; i < 4; i++) {
            // Slots 0–3 form a vertical column at x 152, 18 pixels apart; func_82846_b relies on
            // this index order through its index < 4 test.
            func_75146_a(new ModSlot(tile, i, 152, 17 + i * 18, true));
        }

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Index col + row * 9 + 9 skips the hotbar (player slots 0–8), so container slots
                // 4–30 map to player inventory slots 9–35.
                func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 94 + row * 18));
            }
        }

        // Player hotbar
        for (int i = 0; i < 9; ++i) {
            func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 152));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // Gives a newly attached listener every tile field at once, so the loop in func_75142_b
        // only has to send changes.
        listener.func_175173_a(this, this.tile);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // Sync fields with clients
        for (int i = 0; i < tile.func_174890_g(); i++) {
            int currentField = tile.func_174887_a_(i);
            // Each field is a 16-bit half of a tile value and is sent and recorded only when it
            // differs from the copy last sent.
            if (lastFields[i] != currentField) {
                for (IContainerListener listener : this.field_75149_d) {
                    listener.func_71112_a(this, i, currentField);
                }
                lastFields[i] = currentField;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        // Client side: stores the received half in the client's tile, where func_174885_b rebuilds
        // the 32-bit value.
        tile.func_174885_b(id, data);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack copy = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            copy = slotStack.func_77946_l();
            // Indices 0–3 are upgrade slots; merging into 4..40 (end exclusive) in reverse fills
            // from the hotbar end first.
            if (index < 4) {
                // Transferring from upgrade slots to player inventory
                if (!func_75135_a(slotStack, 4, 40, true)) {
                    return ItemStack.field_190927_a;
                }
            } else {
                // Transferring from player inventory to upgrade slots
                if (tile.func_94041_b(0, slotStack)) {
                    if (!func_75135_a(slotStack, 0, 4, false)) {
                        return ItemStack.field_190927_a;
                    }
                }
            }
            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
            // An unchanged count means nothing moved, and returning empty stops the caller's
            // repeated shift-click loop.
            if (slotStack.func_190916_E() == copy.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(player, slotStack);
        }
        return copy;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.func_70300_a(player);
    }
}
