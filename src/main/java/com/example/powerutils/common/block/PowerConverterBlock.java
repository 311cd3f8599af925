/*
 * Defines the converter block, which creates a PowerConverterTile for its position, passes world
 * events on to that tile and opens GUI id 1 when clicked. The static registerBlocks and
 * registerItems handlers run because PowerUtils.preInit registers this class on the Forge event
 * bus after it has built PowerUtils.powerConverterBlock; they would register null if that field
 * were still unset. registerRecipes runs from postInit and adds the two storage module recipes
 * before the converter recipe, because the converter recipe depends on which module recipes were
 * added.
 */
package com.example.powerutils.common.block;

import com.example.powerutils.common.PowerUtils;
import com.example.powerutils.common.tile.PowerConverterTile;
import com.example.powerutils.config.ModConfig;

import ic2.api.item.IC2Items;
import ic2.api.recipe.Recipes;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * 功率转换器方块
 * Power Converter Block
 */
public class PowerConverterBlock extends BlockContainer {
    
    public PowerConverterBlock() {
        super(Material.field_151573_f);
        this.setRegistryName(PowerUtils.MODID, "power_converter");
        this.func_149663_c(PowerUtils.MODID + ".power_converter");
        this.func_149711_c(3.0f);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new PowerConverterTile();
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
        // Tile updates run only on the side where worldIn.field_72995_K is false.
        if (!worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof PowerConverterTile) {
                ((PowerConverterTile) tile).markCacheDirty(); // 邻方块变化时更新缓存 / Update energy cache on neighbor change
            }
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // The tile is read before the super call, since BlockContainer's version removes the tile
        // entity at pos and the inventory could no longer be reached.
        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof PowerConverterTile) {
            ((PowerConverterTile) tile).dropInventory();
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, 
                                   EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // On this path it returns true on both sides, so the click counts as handled; when
        // func_70093_af() is true it returns false and the click is left to normal handling.
        if (!playerIn.func_70093_af()) {
            if (!worldIn.field_72995_K) {
                // GUI id 1 and the block's coordinates go to the proxy, which preInit registered
                // as the GUI handler for PowerUtils.instance.
                playerIn.openGui(PowerUtils.instance, 1, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }
        return false;
    }

    public void getSubItems(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Adds its single stack only for the tab set through func_149647_a in preInit.
        if (this.func_149708_J() == tab) {
            items.add(new ItemStack(this));
        }
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(PowerUtils.powerConverterBlock);
        // The tile entity is registered under the same mod id and path as the block's registry
        // name.
        GameRegistry.registerTileEntity(PowerConverterTile.class, new ResourceLocation(PowerUtils.MODID, "power_converter"));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        ItemBlock itemBlock = new ItemBlock(PowerUtils.powerConverterBlock);
        // The item takes the block's registry name and func_149739_a value, so the two share both.
        itemBlock.setRegistryName(PowerUtils.powerConverterBlock.getRegistryName());
        itemBlock.func_77655_b(PowerUtils.powerConverterBlock.func_149739_a());
        event.getRegistry().register(itemBlock);
    }

    public static void registerRecipes() {
        boolean icModule = false, teModule = false; // a module with no recipe is stood in for by the other
        if (!ModConfig.disableICModuleRecipe) {
            ItemStack cable = IC2Items.getItem("cable", "type:copper,insulated");
            ItemStack transformer = IC2Items.getItem("upgrade", "transformer");
            ItemStack circuit = IC2Items.getItem("crafting", "circuit");
            ItemStack batBox = IC2Items.getItem("te", "batbox");
            // Any of these IC2Items lookups can be null, for example if that entry is missing; the
            // recipe for module meta 0 is added only when all four resolve.
            if (cable != null && transformer != null && circuit != null && batBox != null) {
                Recipes.advRecipes.addRecipe(
                    new ItemStack(PowerUtils.storageModuleItem, 1, 0), // ic模块
                    "ABA", "CDC", "ABA",
                    'A', cable, 'B', transformer, 'C', circuit, 'D', batBox
                );
                icModule = true;
            }
        }
        // Needs both the config flag off and Thermal Expansion loaded; otherwise teModule stays
        // false.
        if (!ModConfig.disableTEModuleRecipe && Loader.isModLoaded("thermalexpansion")) {
            ItemStack teCell = new ItemStack(Item.func_111206_d("thermalexpansion:cell"));
            // The cell stack is used only when func_190926_b() is false, so the module meta 1
            // recipe depends on the cell item existing.
            if (!teCell.func_190926_b()) {
                ForgeRegistries.RECIPES.register( // te模块
                    new ShapedOreRecipe(null,
                        new ItemStack(PowerUtils.storageModuleItem, 1, 1),
                        "ABA", "BDB", "ABA",
                        'A', "ingotElectrum", 'B', "gearLead", 'D', teCell
                    ).setRegistryName(PowerUtils.MODID, "te_module")
                );
                teModule = true;
            }
        }
        ItemStack alloy = IC2Items.getItem("crafting", "alloy");
        ItemStack circuitAdv = IC2Items.getItem("crafting", "advanced_circuit");
        ItemStack machine = IC2Items.getItem("resource", "machine");
        // The converter recipe is checked apart from the module recipes and is skipped if any of
        // these three IC2 items is null.
        if (alloy != null && circuitAdv != null && machine != null) {
            // Slot C uses meta 0 only if the IC module recipe was added, and slot E uses meta 1
            // only if the TE one was. With only the TE recipe, both slots take meta 1. With only
            // the IC recipe, both take meta 0. With neither, C takes meta 1 and E takes meta 0.
            Recipes.advRecipes.addRecipe(
                new ItemStack(PowerUtils.powerConverterBlock),
                "ABA", "CDE", "ABA",
                'A', alloy, 'B', circuitAdv, 'C', new ItemStack(PowerUtils.storageModuleItem, 1, icModule ? 0 : 1), 'D', machine, 'E', new ItemStack(PowerUtils.storageModuleItem, 1, teModule ? 1 : 0)
            );
        }
    }
}
