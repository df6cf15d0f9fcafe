/*
 * Declares the three block entity types, each bound to the one block it may sit in: the generic
 * display plate, the cloth sack and the ration box. The suppliers run only when Forge fires the
 * block entity registry event, after blocks are registered, so calling get() on the block objects
 * inside them is valid there. Called any earlier, get() would fail.
 */
package net.renvelor.createfood.block;

import net.renvelor.createfood.CreateFood;
import net.renvelor.createfood.block.blockentity.ClothSackBlockEntity;
import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.blockentity.RationBoxBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
  public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
      DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, CreateFood.MOD_ID);

  /**
   * The null data fixer type is the usual value for mod block entities, which have no data fixer.
   */
  public static final RegistryObject<BlockEntityType<GenericDisplayPlateBlockEntity>> GENERIC_DISPLAY_PLATE =
      BLOCK_ENTITIES.register("generic_display_plate", () -> BlockEntityType.Builder.m_155273_(
          GenericDisplayPlateBlockEntity::new, ModDisplayBlocks.GENERIC_DISPLAY_PLATE_BLOCK.get()).m_58966_(null));
  public static final RegistryObject<BlockEntityType<ClothSackBlockEntity>> CLOTH_SACK =
      BLOCK_ENTITIES.register("cloth_sack", () -> BlockEntityType.Builder.m_155273_(
          ClothSackBlockEntity::new, ModBlocks.CLOTH_SACK.get()).m_58966_(null));
  public static final RegistryObject<BlockEntityType<RationBoxBlockEntity>> RATION_BOX =
      BLOCK_ENTITIES.register("ration_box", () -> BlockEntityType.Builder.m_155273_(
          RationBoxBlockEntity::new, ModBlocks.RATION_BOX.get()).m_58966_(null));

  private ModBlockEntities() {
  }
}
