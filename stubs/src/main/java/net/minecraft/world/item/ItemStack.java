// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** A count of one item, with an optional NBT tag. */
public final class ItemStack {
  /** EMPTY */
  public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
  private final Item item;
  private int count;
  private CompoundTag tag;

  public ItemStack(ItemLike item) {
    this(item, 1);
  }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.m_5456_();
    this.count = count;
  }

  public boolean m_41619_() {
    return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
  }

  public Item m_41720_() {
    return m_41619_() ? Items.f_41852_ : item;
  }

  public boolean m_150930_(Item other) {
    return m_41720_() == other;
  }

  public int m_41613_() {
    return m_41619_() ? 0 : count;
  }

  public void m_41764_(int count) {
    this.count = count;
  }

  public void m_41769_(int amount) {
    m_41764_(count + amount);
  }

  public void m_41774_(int amount) {
    m_41769_(-amount);
  }

  public int m_41741_() {
    return m_41720_().getMaxStackSize();
  }

  /** Takes up to amount off this stack as a new stack. */
  public ItemStack m_41620_(int amount) {
    ItemStack taken = m_255036_(Math.min(amount, m_41613_()));
    m_41774_(taken.m_41613_());
    return taken;
  }

  public ItemStack m_41777_() {
    return m_255036_(m_41613_());
  }

  public ItemStack m_255036_(int count) {
    if (m_41619_() || count <= 0) return f_41583_;
    ItemStack copy = new ItemStack(item, count);
    copy.tag = tag == null ? null : tag.copy();
    return copy;
  }

  public CompoundTag m_41783_() {
    return tag;
  }

  public CompoundTag m_41784_() {
    if (tag == null) tag = new CompoundTag();
    return tag;
  }

  public static boolean m_41656_(ItemStack a, ItemStack b) {
    return a.m_41720_() == b.m_41720_();
  }

  /**
   * Two empty stacks with different tags are unequal here, while Minecraft treats them as equal;
   * Forge's version also compares the stacks' capabilities, which this stub does not.
   */
  public static boolean m_150942_(ItemStack a, ItemStack b) {
    return m_41656_(a, b) && Objects.equals(a.tag, b.tag);
  }

  /** Writes the item's id, the count and the tag. */
  public CompoundTag m_41739_(CompoundTag out) {
    out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
    // Count goes in as an int and is read back as one, where Minecraft writes and reads a byte.
    out.m_128405_("Count", m_41613_());
    if (tag != null) out.m_128365_("tag", tag.copy());
    return out;
  }

  /** Reads a stack that m_41739_ wrote; an unknown item reads as EMPTY. */
  public static ItemStack m_41712_(CompoundTag in) {
    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
    if (item == null) return f_41583_;
    ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
    if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").copy();
    return stack;
  }

  public InteractionResult useOn(UseOnContext context) {
    // Passes straight to the item, unlike Minecraft, which also awards the item-used stat to the
    // player when the result calls for it.
    return m_41720_().m_6225_(context);
  }

  public ItemStack m_41671_(Level level, LivingEntity entity) {
    return m_41720_().m_5922_(this, level, entity);
  }

  public Component m_41786_() {
    return Component.m_237115_(m_41720_().getDescriptionId());
  }

  /** The name, then what the ItemTooltipEvent listeners add. */
  public List<Component> getTooltipLines(Player player) {
    // Minecraft's tooltip also takes a tooltip flag and adds the item's own hover text,
    // enchantments and other lines before the event fires.
    List<Component> lines = new ArrayList<>(List.of(m_41786_()));
    MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
    return lines;
  }

  @Override
  public String toString() {
    return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
  }
}
