/*
 * Inventory slot whose insertion check can be switched off per instance.
 */
package com.example.powerutils.utils;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ModSlot extends Slot {
  private final boolean allowInput;

  public ModSlot(IInventory inventory, int slot, int x, int y, boolean input) {
    super(inventory, slot, x, y);
    allowInput = input;
  }

  @Override
  public boolean func_75214_a(ItemStack stack) {
    // With allowInput false this returns false before the inventory's func_94041_b is consulted.
    return allowInput && this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
  }
}
