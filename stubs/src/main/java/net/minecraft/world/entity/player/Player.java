// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);
  private final Abilities abilities = new Abilities();
  private final FoodData foodData = new FoodData();
  /** containerMenu: the menu the player has open, null when none */
  public AbstractContainerMenu f_36096_;

  public Player(Level level) {
    super(level);
  }

  public Inventory m_150109_() {
    return inventory;
  }

  public Abilities m_150110_() {
    return abilities;
  }

  public FoodData m_36324_() {
    return foodData;
  }

  /** Creative: in the stand-in, the instabuild ability. */
  public boolean m_7500_() {
    return abilities.f_35937_;
  }

  @Override
  public ItemStack m_21120_(InteractionHand hand) {
    return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
  }

  @Override
  public void m_21008_(InteractionHand hand, ItemStack stack) {
    if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
    else inventory.f_35976_.set(0, stack);
  }

  public boolean m_36391_(boolean ignoreHunger) {
    return ignoreHunger || foodData.m_38721_();
  }

  /** Feeds the player; a creative player keeps the food. */
  @Override
  public ItemStack m_5584_(Level level, ItemStack stack) {
    foodData.m_38712_(stack.m_41720_(), stack);
    return m_7500_() ? stack : super.m_5584_(level, stack);
  }

  /** Throws the stack into the level at the player. */
  public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
    if (stack.m_41619_()) return null;
    ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
    m_9236_().m_7967_(entity);
    return entity;
  }
}
