package net.renvelor.createfood.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A storage block's menu: its slots in a row, then the player's 27 inventory slots and 9 hotbar
 * slots, laid out as the hopper's screen.
 */
public abstract class StorageMenu extends AbstractContainerMenu {
  private final int containerSlots;
  private final BlockEntity blockEntity;
  private final ContainerLevelAccess access;

  protected StorageMenu(MenuType<?> type, int id, Inventory playerInventory, BlockEntity blockEntity, IItemHandler inventory) {
    super(type, id);
    this.containerSlots = inventory.getSlots();
    this.blockEntity = blockEntity;
    this.access = ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_());
    // The row is centred: five slots start at x 44, as on the hopper.
    int left = 89 - containerSlots * 9;
    for (int i = 0; i < containerSlots; i++) m_38897_(new SlotItemHandler(inventory, i, left + i * 18, 20));
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) m_38897_(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 51 + row * 18));
    }
    for (int col = 0; col < 9; col++) m_38897_(new Slot(playerInventory, col, 8 + col * 18, 109));
  }

  /**
   * Shift-click: a container stack goes to the player's inventory, hotbar end first; a player's
   * stack goes into the container. Slot filters and limits hold.
   */
  @Override
  public ItemStack m_7648_(Player player, int index) {
    Slot slot = this.f_38839_.get(index);
    if (!slot.m_6657_()) return ItemStack.f_41583_;
    ItemStack stack = slot.m_7993_().m_41777_();
    ItemStack original = stack.m_41777_();
    boolean moved = index < containerSlots
        ? m_38903_(stack, containerSlots, this.f_38839_.size(), true)
        : m_38903_(stack, 0, containerSlots, false);
    if (!moved) return ItemStack.f_41583_;
    slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
    return original;
  }

  @Override
  public boolean m_6875_(Player player) {
    return m_38889_(access, player, blockEntity.m_58900_().m_60734_());
  }
}
