package com.example.powerutils.common;

import com.example.powerutils.common.block.PowerConverterBlock;
import com.example.powerutils.common.item.StorageModuleItem;
import com.example.powerutils.config.ModConfig;
import com.example.powerutils.network.PacketHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * PowerUtils模组主类
 * Main class for the PowerUtils mod
 */
@Mod(modid = PowerUtils.MODID, 
     name = "PowerUtils", 
     version = "1.12.2-1.0.0",
     acceptedMinecraftVersions = "[1.12.2]",
     dependencies = "required-after:ic2@[2.8.222-ex112,)")
public class PowerUtils {
    
    public static final String MODID = "powerutils";
    
    @SidedProxy(clientSide = "com.example.powerutils.client.ClientProxy", 
                serverSide = "com.example.powerutils.common.CommonProxy")
    public static CommonProxy proxy;
    
    @Mod.Instance
    public static PowerUtils instance;
    
    /**
     * 创造模式物品栏
     * Creative mode tab
     */
    public static CreativeTabs creativeTab;
    
    /**
     * 功率转换器方块
     * Power converter block
     */
    public static PowerConverterBlock powerConverterBlock;
    
    /**
     * 存储模块物品
     * Storage module item
     */
    public static StorageModuleItem storageModuleItem;
    
    /**
     * 预初始化阶段
     * Pre-initialization phase
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // 检查IC2依赖
        // Check IC2 dependency
        if (!Loader.isModLoaded("ic2")) {
            throw new RuntimeException("PowerUtils requires IC2 2.8.222-ex112+");
        }
        
        // 初始化配置
        // Initialize configuration
        ModConfig.init(event.getSuggestedConfigurationFile());
        
        // 创建创造模式物品栏
        // Create creative mode tab
        creativeTab = new CreativeTabs(MODID) {
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(powerConverterBlock);
            }
        };
        
        // 创建方块和物品
        // Create blocks and items
        powerConverterBlock = new PowerConverterBlock();
        storageModuleItem = new StorageModuleItem();
        
        powerConverterBlock.func_149647_a(creativeTab);
        storageModuleItem.func_77637_a(creativeTab);
        
        // 注册方块和物品事件
        // Register block and item events
        MinecraftForge.EVENT_BUS.register(PowerConverterBlock.class);
        
        // 注册GUI处理器
        // Register GUI handler
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
        
        // 注册网络包
        // Register network packets
        PacketHandler.init();
    }
    
    /**
     * 后初始化阶段
     * Post-initialization phase
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // 注册合成配方
        // Register crafting recipes
        PowerConverterBlock.registerRecipes();
    }
}
