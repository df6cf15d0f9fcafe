/*
 * Registers the two storage menu types under the mod's namespace. Each goes through
 * IForgeMenuType.create, so the client builds its menu with the buffer constructor, which reads
 * the block position the server wrote.
 */
package net.renvelor.createfood.menu;

import net.renvelor.createfood.CreateFood;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenuTypes {
  public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, CreateFood.MOD_ID);

  public static final RegistryObject<MenuType<ClothSackMenu>> CLOTH_SACK =
      MENUS.register("cloth_sack", () -> IForgeMenuType.create(ClothSackMenu::new));
  public static final RegistryObject<MenuType<RationBoxMenu>> RATION_BOX =
      MENUS.register("ration_box", () -> IForgeMenuType.create(RationBoxMenu::new));

  private ModMenuTypes() {
  }
}
