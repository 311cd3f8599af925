// Stand-in for Minecraft 1.12.2's Block: names, creative tab, default state and the hooks the world calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = () -> this;
    private String translationKey;
    private CreativeTabs tab;

    /**
     * In this stub the material is ignored, unlike Minecraft, where it sets the block's material.
     */
    public Block(Material material) {}

    public IBlockState func_176223_P() { return defaultState; }

    public Block func_149663_c(String key) { translationKey = key; return this; }

    public String func_149739_a() { return "tile." + translationKey; }

    /**
     * In this stub the hardness is discarded, unlike Minecraft, which stores it on the block.
     */
    public Block func_149711_c(float hardness) { return this; }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

    public CreativeTabs func_149708_J() { return tab; }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }
}
