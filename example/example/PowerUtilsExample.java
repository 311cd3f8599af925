/*
 * Drives PowerUtils through a single-player game and prints what it sees. start registers a
 * Thermal Expansion cell item when that mod is listed, then loads PowerUtils on the client side
 * with the given config folder. place puts the converter into the client and server worlds and
 * returns the server's tile, and rightClick and tick act as the player and the game loop. main
 * prints the registrations and recipes, then runs EU into RF with an RF cell to the east, opens
 * the GUI, presses the mode button, runs RF into EU, and shift-clicks a transformer upgrade in.
 * Every helper works on the one Minecraft that start returns, so start must run before the others.
 */
package example;

import com.example.powerutils.common.PowerUtils;
import com.example.powerutils.common.tile.PowerConverterTile;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.item.IC2Items;
import ic2.api.recipe.Recipes;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part: loads PowerUtils into a single-player game as Forge would, with IC2 and Thermal Expansion
 * present, and uses the Power Converter as a player does, printing what happens and what its GUI shows.
 */
public class PowerUtilsExample {
    public static final BlockPos CONVERTER = new BlockPos(0, 64, 0);

    /** A new single-player game with PowerUtils loaded on the client beside the given mods. */
    public static Minecraft start(File configDir, String... mods) throws Exception {
        Minecraft mc = new Minecraft();
        if (Arrays.asList(mods).contains("thermalexpansion")) {
            // Registered before Loader.load, so the item already exists while PowerUtils loads.
            ForgeRegistries.ITEMS.register(new Item().setRegistryName("thermalexpansion", "cell").func_77655_b("cell")); // as TE would
        }
        // Loading a mod set without ic2 fails here; PowerUtilsTest finds the mod's message on the
        // cause of an InvocationTargetException.
        Loader.load(PowerUtils.class, Side.CLIENT, configDir, mods);
        return mc;
    }

    /** Places the converter on the server and its copy in the client's world, as the chunk's sync would. */
    public static PowerConverterTile place(Minecraft mc) {
        // The client copy is set first; GuiTest reads its synced fields and mode from this client
        // tile.
        mc.field_71441_e.func_175656_a(CONVERTER, PowerUtils.powerConverterBlock.func_176223_P());
        mc.server.func_175656_a(CONVERTER, PowerUtils.powerConverterBlock.func_176223_P());
        // The mode packet's handler only acts when the player is within a squared distance of 64
        // of the block, so the player's height is set near the converter.
        mc.serverPlayer.field_70163_u = 65;
        // Returns the server tile, the one that stores energy, holds upgrades and joins the IC2
        // net.
        return (PowerConverterTile) mc.server.func_175625_s(CONVERTER);
    }

    /** Right-clicks the converter as the server's player. */
    public static boolean rightClick(Minecraft mc) {
        // Hits the top face at its centre (0.5, 1, 0.5). The result is false while the player
        // sneaks, and then no container or screen opens.
        return PowerUtils.powerConverterBlock.func_180639_a(mc.server, CONVERTER, mc.server.func_180495_p(CONVERTER),
                mc.serverPlayer, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
    }

    /**
     * Runs one game tick per loop pass; a count of zero or less runs none.
     */
    public static void tick(Minecraft mc, int ticks) {
        for (int i = 0; i < ticks; i++) {
            mc.func_71407_l();
        }
    }

    /** Draws the screen shown and prints what was drawn. */
    private static void printScreen(Minecraft mc) {
        // The recorded lines pile up across draws, so they are cleared first to print only this
        // frame.
        mc.drawn.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0f);
        mc.drawn.forEach(line -> System.out.println("  " + line));
    }

    public static void main(String[] args) throws Exception {
        // A fresh temporary folder means the config is written with its defaults, including 8 RF
        // for 1 EU.
        Minecraft mc = start(Files.createTempDirectory("powerutils-config").toFile(), "ic2", "thermalexpansion");
        NonNullList<ItemStack> tabItems = NonNullList.func_191196_a();
        PowerUtils.creativeTab.func_78018_a(tabItems);
        System.out.println("Block " + PowerUtils.powerConverterBlock.getRegistryName() + ", its item "
                + Item.func_150898_a(PowerUtils.powerConverterBlock).getRegistryName() + ", tile "
                + new PowerConverterTile().func_189515_b(new NBTTagCompound()).func_74779_i("id") + "\nCreative tab icon "
                + PowerUtils.creativeTab.func_78016_d() + ", items " + tabItems + "\nModels " + ModelLoader.MODELS);
        // IC2 recipes are printed in the order they were added, each with its raw pattern and
        // input array.
        Recipes.advRecipes.shaped.forEach(r -> System.out.println("IC2 recipe " + r.getKey() + " <- " + Arrays.toString(r.getValue())));
        ForgeRegistries.RECIPES.getValues().forEach(r -> System.out.println(
                "Forge recipe " + r.getRegistryName() + ": " + r.func_77571_b() + " <- " + Arrays.toString(r.recipe)));

        PowerConverterTile converter = place(mc);
        BlockPos east = CONVERTER.func_177972_a(EnumFacing.EAST);
        // An RF cell next to the converter's east face gives it somewhere to push the RF it makes
        // from EU.
        mc.server.func_175656_a(east, new RfCellBlock().func_176223_P());
        // Building the device already joins it to the net; an offer of 100 makes it a source of
        // 100 EU each tick.
        Ic2Device generator = new Ic2Device(100);
        tick(mc, 40);
        System.out.printf("EU to RF, 40 ticks of a 100 EU/t generator: converter holds %d EU, %d RF; the RF cell got %d RF%n",
                converter.getEUStored(), converter.getRFStored(), ((RfCell) mc.server.func_175625_s(east)).stored);

        rightClick(mc);
        tick(mc, 1);
        System.out.println("The GUI, opened by a right-click:");
        printScreen(mc);
        GuiScreen gui = mc.field_71462_r;
        // The GUI's 176-wide area is centred, so its left edge is (width − 176) / 2; a width of
        // 427 gives 125 after integer division. Offset 50,80 is the button that sets mode 1, and
        // GuiTest shows that 20,80 leaves mode 0.
        gui.click((gui.field_146294_l - 176) / 2 + 50, (gui.field_146295_m - 176) / 2 + 80); // the mode button
        tick(mc, 1);
        // Takes the generator off the net, so in RF-to-EU mode the converter is the only source.
        MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(generator));
        // An offer of 0 makes the device a sink that asks for up to 512 EU each tick.
        Ic2Device machine = new Ic2Device(0);
        for (int i = 0; i < 40; i++) {
            // RF goes in through the west face; TileTest shows the tile takes RF only after
            // switching to mode 1.
            converter.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST).receiveEnergy(2000, false);
            tick(mc, 1);
        }
        System.out.printf("RF to EU after the mode button, 40 ticks of 2000 RF/t in: converter holds %d EU, %d RF; "
                + "the IC2 machine got %.0f EU%n", converter.getEUStored(), converter.getRFStored(), machine.received);
        printScreen(mc);

        mc.serverPlayer.field_71071_by.func_70299_a(0, IC2Items.getItem("upgrade", "transformer"));
        mc.serverPlayer.field_71070_bA.func_82846_b(mc.serverPlayer, 31); // shift-click on hotbar slot 0
        tick(mc, 1);
        System.out.println("A transformer upgrade shift-clicked in: " + converter.func_70301_a(0));
        printScreen(mc);
    }

    /** A Forge Energy cell that takes all the RF it is given. */
    public static class RfCell extends TileEntity implements IEnergyStorage {
        /**
         * Counts every RF accepted, with no cap.
         */
        public int stored;

        /**
         * Reports the energy capability on every side, including a null side.
         */
        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == CapabilityEnergy.ENERGY; }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return CapabilityEnergy.ENERGY.cast(this); }

        /**
         * Accepts the whole amount each time; a simulated call reports it without storing it.
         */
        public int receiveEnergy(int maxReceive, boolean simulate) {
            stored += simulate ? 0 : maxReceive;
            return maxReceive;
        }

        /**
         * Never gives energy back, as canExtract also says.
         */
        public int extractEnergy(int maxExtract, boolean simulate) { return 0; }
        public int getEnergyStored() { return stored; }
        public int getMaxEnergyStored() { return Integer.MAX_VALUE; }
        public boolean canExtract() { return false; }
        public boolean canReceive() { return true; }
    }

    public static class RfCellBlock extends BlockContainer {
        public RfCellBlock() { super(Material.field_151573_f); }

        /**
         * Each placement of the block gets its own RfCell.
         */
        @Override
        public TileEntity func_149915_a(World world, int meta) { return new RfCell(); }
    }

    /** On the IC2 energy net: a generator offering EU each tick, or (offering none) a machine taking up to 512 EU/t. */
    public static class Ic2Device implements IEnergySource, IEnergySink {
        /**
         * A positive offer makes a generator, and zero makes a machine. emitsEnergyTo and
         * acceptsEnergyFrom test the sign, so one device is never both.
         */
        private final double offer;
        /**
         * Running total of the EU that the net injected into this device.
         */
        public double received;

        public Ic2Device(double offer) {
            this.offer = offer;
            // Joins the IC2 net as soon as it is built; it leaves only when a caller posts an
            // EnergyTileUnloadEvent for it.
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
        }

        public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) { return offer > 0; }
        public double getOfferedEnergy() { return offer; }
        /**
         * Drawing is ignored, so a generator offers the same amount every tick without running
         * down.
         */
        public void drawEnergy(double amount) {}
        public int getSourceTier() { return 1; }
        public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side) { return offer == 0; }
        public double getDemandedEnergy() { return offer == 0 ? 512 : 0; }
        public int getSinkTier() { return 3; }

        /**
         * Takes all it is given and returns 0 left over, so the net counts the whole amount as
         * used.
         */
        public double injectEnergy(EnumFacing side, double amount, double voltage) {
            received += amount;
            return 0;
        }
    }
}
