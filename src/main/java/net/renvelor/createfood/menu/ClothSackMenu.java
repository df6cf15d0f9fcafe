package net.renvelor.createfood.menu;

import net.renvelor.createfood.block.blockentity.ClothSackBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The cloth sack's four slots.
 */
public class ClothSackMenu extends StorageMenu {
  public ClothSackMenu(int id, Inventory playerInventory, ClothSackBlockEntity sack) {
    super(ModMenuTypes.CLOTH_SACK.get(), id, playerInventory, sack, sack.inventory);
  }

  /**
   * On the client: the sack at the position the server wrote.
   */
  public ClothSackMenu(int id, Inventory playerInventory, FriendlyByteBuf data) {
    this(id, playerInventory, (ClothSackBlockEntity) playerInventory.player.m_9236_().m_7702_(data.m_130135_()));
  }
}
