package net.renvelor.createfood.menu;

import net.renvelor.createfood.block.blockentity.RationBoxBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The ration box's five slots.
 */
public class RationBoxMenu extends StorageMenu {
  public RationBoxMenu(int id, Inventory playerInventory, RationBoxBlockEntity box) {
    super(ModMenuTypes.RATION_BOX.get(), id, playerInventory, box, box.inventory);
  }

  /**
   * On the client: the box at the position the server wrote.
   */
  public RationBoxMenu(int id, Inventory playerInventory, FriendlyByteBuf data) {
    this(id, playerInventory, (RationBoxBlockEntity) playerInventory.player.m_9236_().m_7702_(data.m_130135_()));
  }
}
