/*
 * Tests what loading PowerUtils leaves behind under different mod sets and configs. Each test
 * loads from a fresh temporary config folder, sometimes several times in a row, so a later load
 * reads the config file that an earlier one wrote or that the test edited. It then checks the
 * proxy, the GUI handler, the registries, the config values, the models and the recipes.
 */
package com.example.powerutils.common;

import static example.PowerUtilsExample.start;
import static org.junit.Assert.*;

import com.example.powerutils.client.ClientProxy;
import com.example.powerutils.common.tile.PowerConverterTile;
import com.example.powerutils.config.ModConfig;

import ic2.api.recipe.Recipes;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PowerUtilsTest {
    /**
     * The Forge recipe that makes the TE storage module; it exists only with thermalexpansion
     * loaded and its recipe not disabled.
     */
    private static final ResourceLocation TE_MODULE = new ResourceLocation("powerutils:te_module");

    @Rule
    public TemporaryFolder config = new TemporaryFolder();

    @Test
    public void loadsWithIc2AndRefusesWithoutIt() throws Exception {
        start(config.getRoot(), "ic2");
        assertTrue(PowerUtils.proxy instanceof ClientProxy);
        // The proxy is also registered as the GUI handler for the mod instance.
        assertSame(PowerUtils.proxy, NetworkRegistry.INSTANCE.guiHandlers.get(PowerUtils.instance));
        assertSame(PowerUtils.powerConverterBlock, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("powerutils:power_converter")));
        try {
            // Loading without ic2 must fail, and the failure comes wrapped in an
            // InvocationTargetException, so the message is read from its cause.
            start(config.getRoot());
            fail();
        } catch (InvocationTargetException e) {
            assertEquals("PowerUtils requires IC2 2.8.222-ex112+", e.getCause().getMessage());
        }
    }

    @Test
    public void configIsWrittenWithDefaultsAndEditsAreReadHeldToTheirRange() throws Exception {
        start(config.getRoot(), "ic2");
        // The first load writes powerutils.cfg into the config folder.
        Path file = config.getRoot().toPath().resolve("powerutils.cfg");
        String text = new String(Files.readAllBytes(file), "UTF-8");
        // In the config format, I: marks an int key and B: marks a boolean key.
        assertTrue(text, text.contains("I:\"RF for 1 EU\"=8") && text.contains("B:disableTEModule=false"));
        // 500 lies outside the ratio's range. The reload reads it as 100, so the value is held to
        // a top of 100.
        Files.write(file, text.replace("=8", "=500").replace("disableTEModule=false", "disableTEModule=true").getBytes("UTF-8"));
        start(config.getRoot(), "ic2");
        assertEquals(100, ModConfig.ratioICTE);
        // Only the edited flag changes; the IC module flag keeps its default of false.
        assertTrue(ModConfig.disableTEModuleRecipe && !ModConfig.disableICModuleRecipe);
    }

    @Test
    public void modulesConverterTabAndModelsAreRegistered() throws Exception {
        start(config.getRoot(), "ic2");
        // Metadata 0 to 3 are the ic, te, bc and ue modules; metadata 4 gets the name without a
        // suffix.
        assertEquals("item.powerutils.storage_module_ue", new ItemStack(PowerUtils.storageModuleItem, 1, 3).func_77977_a());
        assertEquals("item.powerutils.storage_module", new ItemStack(PowerUtils.storageModuleItem, 1, 4).func_77977_a());
        Item converter = Item.func_111206_d("powerutils:power_converter");
        assertSame(converter, Item.func_150898_a(PowerUtils.powerConverterBlock));
        assertSame(converter, PowerUtils.creativeTab.func_78016_d().func_77973_b());
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        PowerUtils.creativeTab.func_78018_a(items);
        // The tab lists the four modules first and then the converter at index 4.
        assertEquals("[1xitem.powerutils.storage_module_ic@0, 1xitem.powerutils.storage_module_te@1, "
                + "1xitem.powerutils.storage_module_bc@2, 1xitem.powerutils.storage_module_ue@3]", items.subList(0, 4).toString());
        assertSame(converter, items.get(4).func_77973_b());
        assertEquals("powerutils:power_converter", new PowerConverterTile().func_189515_b(new NBTTagCompound()).func_74779_i("id"));
        // Five models: the converter's block and the four modules, keyed as registry name @
        // metadata.
        assertEquals(5, ModelLoader.MODELS.size());
        assertEquals("powerutils:power_converter#normal", ModelLoader.MODELS.get("powerutils:power_converter@0").toString());
        assertEquals("powerutils:storage_module_bc#inventory", ModelLoader.MODELS.get("powerutils:storage_module@2").toString());
    }

    @Test
    public void recipesOfTheModulesAndConverterUnlessLeftOut() throws Exception {
        start(config.getRoot(), "ic2", "thermalexpansion");
        // With ic2 and thermalexpansion there are two IC2 recipes, the IC module (metadata 0) and
        // then the converter; the TE module's recipe goes through Forge.
        assertEquals(2, Recipes.advRecipes.shaped.size());
        assertTrue(Recipes.advRecipes.shaped.get(0).getKey().func_77969_a(new ItemStack(PowerUtils.storageModuleItem, 1, 0)));
        assertTrue(Recipes.advRecipes.shaped.get(1).getKey().func_77969_a(new ItemStack(PowerUtils.powerConverterBlock)));
        assertTrue(ForgeRegistries.RECIPES.getValue(TE_MODULE).func_77571_b().func_77969_a(new ItemStack(PowerUtils.storageModuleItem, 1, 1)));
        start(config.getRoot(), "ic2");
        assertNull(ForgeRegistries.RECIPES.getValue(TE_MODULE));
        // Without thermalexpansion the converter recipe is still the second one, and position 12
        // of its input array is the IC module.
        assertEquals("1xitem.powerutils.storage_module_ic@0", Recipes.advRecipes.shaped.get(1).getValue()[12].toString());
        // A config holding only the recipes block disables both module recipes.
        Files.write(config.getRoot().toPath().resolve("powerutils.cfg"),
                "recipes {\n    B:disableICModule=true\n    B:disableTEModule=true\n}\n".getBytes("UTF-8"));
        start(config.getRoot(), "ic2", "thermalexpansion");
        assertNull(ForgeRegistries.RECIPES.getValue(TE_MODULE));
        // Only the converter's own IC2 recipe is left.
        assertEquals(1, Recipes.advRecipes.shaped.size());
        assertTrue(Recipes.advRecipes.shaped.get(0).getKey().func_77969_a(new ItemStack(PowerUtils.powerConverterBlock)));
    }
}
