// Stand-in for Minecraft 1.12.2 in single-player: a new game (event bus, registries, IC2's recipes and energy net),
// the client's world, player and screen, the integrated server's world and player, and the game tick.
package net.minecraft.client;

import ic2.api.recipe.IAdvRecipeManager;
import ic2.api.recipe.Recipes;
import ic2.core.EnergyNet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Minecraft {
    private static Minecraft instance;
    public final List<String> drawn = new ArrayList<>();
    public final FontRenderer field_71466_p = new FontRenderer(drawn);
    private final TextureManager textureManager = new TextureManager();
    public final World field_71441_e = new World(true);
    public final EntityPlayer field_71439_g = new EntityPlayer(field_71441_e);
    public final WorldServer server = new WorldServer();
    public final EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
    public final EnergyNet energyNet = new EnergyNet();
    public GuiScreen field_71462_r;

    public Minecraft() {
        instance = this;
        MinecraftForge.EVENT_BUS = new EventBus();
        ForgeRegistries.BLOCKS = new IForgeRegistry<>();
        ForgeRegistries.ITEMS = new IForgeRegistry<>();
        ForgeRegistries.RECIPES = new IForgeRegistry<>();
        Recipes.advRecipes = new IAdvRecipeManager();
        MinecraftForge.EVENT_BUS.register(energyNet);
    }

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return textureManager; }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            // In this stub every screen is sized 427 by 240, unlike Minecraft, which uses the
            // window's scaled size.
            screen.func_146280_a(this, 427, 240);
        }
    }

    /**
     * In this stub the server world, the energy net, the server container's change check and the
     * client world all tick in order on one thread. In Minecraft, the integrated server ticks on
     * its own thread.
     */
    public void func_71407_l() {
        server.func_72835_b();
        energyNet.tick();
        if (serverPlayer.field_71070_bA != null) {
            serverPlayer.field_71070_bA.func_75142_b();
        }
        field_71441_e.func_72835_b();
    }
}
