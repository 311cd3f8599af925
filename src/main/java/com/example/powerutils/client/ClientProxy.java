/*
 * Wires up client-only rendering and GUI hooks. A static model-registration handler maps the
 * converter block's item, and four metadata variants of the storage module item, to their model
 * resources. The GUI factory builds the converter screen for GUI ID 1 when a PowerConverterTile
 * sits at the given coordinates.
 */
package com.example.powerutils.client;

import com.example.powerutils.client.gui.PowerConverterGui;
import com.example.powerutils.common.CommonProxy;
import com.example.powerutils.common.PowerUtils;
import com.example.powerutils.common.tile.PowerConverterTile;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 客户端代理
 * Client-side proxy
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = PowerUtils.MODID)
public class ClientProxy extends CommonProxy {

    /**
     * 注册模型
     * Register models
     */
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // 注册功率转换器方块模型
        // Register power converter block model
        ModelLoader.setCustomModelResourceLocation(
            Item.func_150898_a(PowerUtils.powerConverterBlock), 0,
            new ModelResourceLocation(PowerUtils.powerConverterBlock.getRegistryName(), "normal")
        );
        
        // 注册存储模块模型
        // Register storage module models
        for (int i = 0; i < 4; i++) {
            // Metadata 0 to 3 pick a model-name suffix, so i = 2 registers "storage_module_bc" in
            // the "inventory" variant. Any index of 3 or above would fall through to "ue", so this
            // loop bound must match the item's variant count.
            String suffix = (i == 0) ? "ic" : (i == 1) ? "te" : (i == 2) ? "bc" : "ue";
            ModelLoader.setCustomModelResourceLocation(
                PowerUtils.storageModuleItem, i,
                new ModelResourceLocation(
                    new ResourceLocation(PowerUtils.MODID, "storage_module_" + suffix),
                    "inventory"
                )
            );
        }
    }

    /**
     * 获取GUI
     * Get GUI
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, 
                                    World world, int x, int y, int z) {
        // Only GUI ID 1 is handled here, and it must agree with the ID used when the server opens
        // this screen.
        if (ID == 1) {
            // The tile is fetched fresh from the client world at the clicked position, and the
            // instanceof check rejects a missing or different tile.
            TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
            if (te instanceof PowerConverterTile) {
                return new PowerConverterGui(player.field_71071_by, (PowerConverterTile) te);
            }
        }
        // Null is returned for any other ID, or when the position holds no converter tile.
        return null;
    }
}
