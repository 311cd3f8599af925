/*
 * Converts between IC2 EU and Forge RF in one direction at a time, chosen by convertMode. On each
 * server tick it registers once with the EU net, applies pending upgrade changes and refreshes its
 * cached RF neighbors. It then converts one buffer into the other at ModConfig.ratioICTE, pushes
 * RF to neighbors in mode 0, and every 20 ticks turns the accumulated buffers into per-tick rates.
 * EU enters through injectEnergy in mode 0 and leaves through drawEnergy in mode 1, while RF
 * enters through RFStorage in mode 1. Edits to the four upgrade slots set a dirty flag that the
 * next tick consumes. State is saved as NBT and reaches screens as 19 sixteen-bit field halves.
 */
package com.example.powerutils.common.tile;

import com.example.powerutils.config.ModConfig;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.item.IC2Items;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class PowerConverterTile extends TileEntity implements ITickable, IEnergySink, IEnergySource, IInventory {
    private static final int BASE_MAX_EU = 40000;
    private static final int BASE_MAX_RF = 400000;
    private static final int BASE_EU_OUTPUT = 128;
    private static final int MAX_TRANSFORMERS = 4;
    /**
     * Each storage upgrade adds this much EU capacity and this times ModConfig.ratioICTE in RF
     * capacity.
     */
    private static final int ENERGY_STORAGE_UPGRADE_BOOST = 10000;

    private int convertMode; // 0: IC2ToTE, 1: TEToIC2
    private int euStored; // Local EU buffer
    private int rfStored; // Local RF buffer
    private int maxEU; 
    private int maxRF;
    private int maxEUOutput;

    private int euBuffer; // EU buffer for inputs/outputs
    private int rfBuffer; // RF buffer for inputs/outputs
    /**
     * Rates are per-tick averages recomputed every 20 ticks; for example, 2560 EU buffered over
     * that window gives 128.
     */
    private int euInputRate; // EU input rate over last second
    private int rfInputRate; // RF input rate over last second
    private int euOutputRate; // EU output rate over last second
    private int rfOutputRate; // RF output rate over last second

    private boolean firstTick;
    private boolean addedToEnergyNet;
    private int tickCounter;

    private final NonNullList<ItemStack> inventory;
    private final RFStorage rfStorage;
    /**
     * Cached RF capabilities indexed by EnumFacing index 0–5; an entry is null where the neighbor
     * offers no energy capability on the facing side.
     */
    private final IEnergyStorage[] rfNeighbors;

    /**
     * cacheDirty forces a neighbor rescan on the next server tick; upgradesDirty forces capacities
     * to be recomputed from the slots.
     */
    private boolean cacheDirty;
    private boolean upgradesDirty;

    public PowerConverterTile() {
        this.convertMode = 0;
        this.euStored = 0;
        this.rfStored = 0;
        this.maxEU = BASE_MAX_EU;
        this.maxRF = BASE_MAX_RF;
        this.maxEUOutput = BASE_EU_OUTPUT;
        this.euBuffer = 0;
        this.rfBuffer = 0;
        this.euInputRate = 0;
        this.rfInputRate = 0;
        this.euOutputRate = 0;
        this.rfOutputRate = 0;
        this.firstTick = true;
        this.addedToEnergyNet = false;
        this.tickCounter = 0;
        this.inventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
        this.rfStorage = new RFStorage();
        this.rfNeighbors = new IEnergyStorage[6];
        this.cacheDirty = true;
        this.upgradesDirty = true;
    }

    @Override
    public void func_73660_a() {
        // All logic runs on the server; clients only hold values copied in through NBT and
        // container fields.
        if (func_145831_w().field_72995_K) return;

        // Handle first tick initialization
        if (firstTick) {
            // Registers with the energy net once; addedToEnergyNet lets the unload paths post a
            // matching unload event only once.
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToEnergyNet = true;
            firstTick = false;
            cacheDirty = true; // Ensure neighbors are cached on first tick
        }

        // Recalculate upgrades if needed
        if (upgradesDirty) {
            // Runs before conversion so this tick already uses capacities that match the current
            // upgrade slots.
            recalculateUpgrades();
            upgradesDirty = false;
        }

        // Refresh neighbors cache periodically or when necessary
        if (cacheDirty || tickCounter % 100 == 0) { // every 5 seconds
            refreshNeighborsCache();
            cacheDirty = false;
        }

        tickCounter++;

        // EU to RF conversion
        if (convertMode == 0 && euStored > 0 && rfStored < maxRF) {
            int maxConvert = euStored * ModConfig.ratioICTE;
            int rfSpace = maxRF - rfStored;
            int rfToConvert = Math.min(maxConvert, rfSpace);
            // Dividing back and multiplying again keeps conversion in whole EU. With a ratio of 4,
            // 100 EU and 10 RF of space give rfToConvert 10, then euToUse 2, so 8 RF is actually
            // added.
            int euToUse = rfToConvert / ModConfig.ratioICTE;
            rfToConvert = euToUse * ModConfig.ratioICTE;
            euStored -= euToUse;
            rfStored += rfToConvert;
            rfBuffer += rfToConvert; // Update RF input rate
        }
        // RF to EU conversion
        else if (convertMode == 1 && rfStored >= ModConfig.ratioICTE && euStored < maxEU) {
            int maxConvertEU = rfStored / ModConfig.ratioICTE;
            int euSpace = maxEU - euStored;
            int euToConvert = Math.min(maxConvertEU, euSpace);
            int rfToUse = euToConvert * ModConfig.ratioICTE;
            rfStored -= rfToUse;
            euStored += euToConvert;
        }

        // Transfer RF to neighbors in IC2ToTE mode using cached neighbors
        if (convertMode == 0 && rfStored > 0) { 
            // Neighbors are served in EnumFacing index order, and each is offered all remaining
            // RF, so an earlier side can take everything.
            for (int i = 0; i < 6; i++) {
                IEnergyStorage storage = rfNeighbors[i];
                if (storage != null && storage.canReceive()) {
                    int extractable = Math.min(rfStored, maxRF); // Allow extraction up to maxRF per neighbor
                    int accepted = storage.receiveEnergy(extractable, false);
                    if (accepted > 0) {
                        rfStored -= accepted;
                    }
                }
            }
        }

        // Update input and output rates every second
        if (tickCounter % 20 == 0) {
            // Each buffer holds 20 ticks of transfer, so dividing by 20 gives the average per
            // tick.
            euInputRate = euBuffer / 20;
            rfInputRate = rfBuffer / 20;
            euOutputRate = euBuffer / 20; // Output rates reuse the same buffers as input rates
            rfOutputRate = rfBuffer / 20;
            euBuffer = 0;
            rfBuffer = 0;
        }
    }

    /**
     * Marks the neighbor cache as dirty to be refreshed on the next tick.
     */
    public void markCacheDirty() {
        // Requests a rescan on the next server tick instead of waiting up to 100 ticks.
        this.cacheDirty = true;
    }

    /**
     * Refreshes the cache of neighboring RF energy storages.
     */
    private void refreshNeighborsCache() {
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            BlockPos offset = this.field_174879_c.func_177972_a(facing);
            // Only loaded positions are inspected; an unloaded side keeps whatever entry was
            // cached before.
            if (func_145831_w().func_175667_e(offset)) {
                TileEntity te = func_145831_w().func_175625_s(offset);
                // The capability is requested on the neighbor's face that points back at this
                // block.
                if (te != null && te.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
                    this.rfNeighbors[facing.func_176745_a()] = te.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
                } else {
                    this.rfNeighbors[facing.func_176745_a()] = null;
                }
            }
        }
    }

    /**
     * Recalculates the maximum energy capacities and output rates based on installed upgrades.
     */
    private void recalculateUpgrades() {
        int tCount = 0; // Transformer Upgrade count
        int sCount = 0; // Energy Storage Upgrade count
        // Upgrades are matched with func_77969_a against IC2's registry stacks; a null lookup
        // means that kind is never counted.
        ItemStack tItem = IC2Items.getItem("upgrade", "transformer");
        ItemStack sItem = IC2Items.getItem("upgrade", "energy_storage");
        for (ItemStack stack : inventory) {
            if (stack.func_190926_b()) continue;
            if (tItem != null && stack.func_77969_a(tItem)) {
                // Counts use stack sizes, so a single stack of 3 counts as 3 upgrades.
                tCount += stack.func_190916_E();
            } else if (sItem != null && stack.func_77969_a(sItem)) {
                sCount += stack.func_190916_E();
            }
        }
        // Transformers are capped at MAX_TRANSFORMERS, while storage upgrades are not capped.
        tCount = Math.min(tCount, MAX_TRANSFORMERS);
        // Output is 2^(2 * (2 + tCount) + 3): 128 EU with no transformers, 512 with one, and up to
        // 32768 with four.
        this.maxEUOutput = (int) Math.pow(2, 2 * (2 + tCount) + 3);
        this.maxEU = BASE_MAX_EU + sCount * ENERGY_STORAGE_UPGRADE_BOOST;
        this.maxRF = BASE_MAX_RF + sCount * ENERGY_STORAGE_UPGRADE_BOOST * ModConfig.ratioICTE; // Scale RF capacity accordingly
        // Clamping discards stored energy above a capacity that shrank because storage upgrades
        // were removed.
        this.euStored = Math.min(this.euStored, this.maxEU);
        this.rfStored = Math.min(this.rfStored, this.maxRF);
    }

    // IEnergySink Implementation
    @Override
    public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing direction) {
        return convertMode == 0;
    }

    @Override
    public double getDemandedEnergy() {
        // Demand is the free EU space in mode 0, for example 40000 − 39900 = 100; in mode 1 the
        // tile asks for nothing.
        return convertMode == 0 ? Math.max(0, maxEU - euStored) : 0;
    }

    @Override
    public int getSinkTier() {
        return 5;
    }

    @Override
    public double injectEnergy(EnumFacing directionFrom, double amount, double voltage) {
        // Outside mode 0 the whole amount is handed back as unused.
        if (convertMode != 0) return amount;
        int injected = (int) amount;
        int space = maxEU - euStored;
        // The fraction is dropped before clamping. With 100 EU of space and 128 offered, 100 is
        // stored and 28 is returned.
        int actual = Math.min(injected, space);
        euStored += actual;
        euBuffer += actual; // Update EU input buffer
        return amount - actual;
    }

    // IEnergySource Implementation
    @Override
    public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing direction) {
        return convertMode == 1;
    }

    @Override
    public double getOfferedEnergy() {
        // Offers at most maxEUOutput at a time, and never more than is stored.
        return convertMode == 1 ? Math.min(euStored, maxEUOutput) : 0;
    }

    @Override
    public void drawEnergy(double amount) {
        if (convertMode == 1) {
            // The drawn amount is truncated to an int before it is subtracted and counted in
            // euBuffer.
            euStored -= (int) amount;
            euBuffer += (int) amount; // Update EU output buffer
        }
    }

    @Override
    public int getSourceTier() {
        // maxEUOutput is a power of two, so its trailing zeros give the exponent: 128 gives (7 −
        // 3) / 2 = 2, and 32768 gives (15 − 3) / 2 = 6.
        return (Integer.numberOfTrailingZeros(maxEUOutput) - 3) / 2; // tier 2 at 128 EU/t
    }

    /**
     * A single RF storage view backed by the outer tile's rfStored and maxRF. It accepts RF only
     * in mode 1 and releases it only in mode 0.
     */
    private class RFStorage implements IEnergyStorage {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            if (convertMode != 1) return 0;
            int accepted = Math.min(maxRF - rfStored, maxReceive);
            // A simulated call reports the amount without changing rfStored or the rate buffer.
            if (!simulate && accepted > 0) {
                rfStored += accepted;
                rfBuffer += accepted; // Update RF input buffer
            }
            return accepted;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            if (convertMode != 0) return 0;
            int extracted = Math.min(rfStored, maxExtract);
            if (!simulate && extracted > 0) {
                rfStored -= extracted;
            }
            return extracted;
        }

        @Override
        public int getEnergyStored() {
            return rfStored;
        }

        @Override
        public int getMaxEnergyStored() {
            return maxRF;
        }

        @Override
        public boolean canExtract() {
            return convertMode == 0;
        }

        @Override
        public boolean canReceive() {
            return convertMode == 1;
        }
    }

    // Capability Handling
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // The energy capability is reported on every side, including a null facing.
        return capability == CapabilityEnergy.ENERGY || super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (capability == CapabilityEnergy.ENERGY) {
            // The same rfStorage instance is returned for every side.
            return CapabilityEnergy.ENERGY.cast(rfStorage);
        }
        return super.getCapability(capability, facing);
    }

    // Energy Net Management
    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Posting only while registered keeps invalidation and chunk unload from both posting an
        // unload event.
        if (!func_145831_w().field_72995_K && addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNet = false;
        }
    }

    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        if (!func_145831_w().field_72995_K && addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNet = false;
        }
    }

    // Mode Change Handling
    public void changeMode(EntityPlayer player, int mode) {
        // Ignores values other than 0 and 1, as well as requests that would not change the mode.
        if ((mode == 0 || mode == 1) && convertMode != mode) {
            convertMode = mode;
            if (!func_145831_w().field_72995_K) {
                if (addedToEnergyNet) {
                    // Unloading and then loading re-registers the tile with the energy net under
                    // its new sink or source role.
                    MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
                    MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
                }
                func_70296_d();
                // Flag 3 both notifies neighbors and sends the block update to clients.
                this.func_145831_w().func_184138_a(this.field_174879_c, this.func_145831_w().func_180495_p(this.field_174879_c),
                        this.func_145831_w().func_180495_p(this.field_174879_c), 3);
                if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).field_71135_a.func_147359_a(func_189518_D_());
                }
            }
        }
    }

    // IInventory Implementation
    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public boolean func_191420_l() {
        return inventory.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range indices read as empty instead of throwing.
        return index >= 0 && index < inventory.size() ? inventory.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index >= 0 && index < inventory.size() && !inventory.get(index).func_190926_b()) {
            // func_77979_a splits off up to count items; a slot left empty by the split gets the
            // shared empty stack.
            ItemStack stack = inventory.get(index).func_77979_a(count);
            if (inventory.get(index).func_190926_b()) inventory.set(index, ItemStack.field_190927_a);
            // Each inventory change sets upgradesDirty so capacities are rebuilt on the next
            // server tick.
            upgradesDirty = true;
            func_70296_d();
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index >= 0 && index < inventory.size()) {
            ItemStack stack = inventory.get(index);
            inventory.set(index, ItemStack.field_190927_a);
            upgradesDirty = true;
            func_70296_d();
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < inventory.size()) {
            inventory.set(index, stack);
            upgradesDirty = true;
            func_70296_d();
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this tile is still the one stored at its position.
        return this.func_145831_w().func_175625_s(this.field_174879_c) == this;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // The slot index is not checked, so any of the four slots takes either upgrade kind.
        if (stack.func_190926_b()) return false;
        ItemStack t = IC2Items.getItem("upgrade", "transformer");
        ItemStack s = IC2Items.getItem("upgrade", "energy_storage");
        return (t != null && stack.func_77969_a(t)) || (s != null && stack.func_77969_a(s));
    }

    @Override
    public void func_174888_l() {
        inventory.clear();
        // Capacities drop back to their base values on the next server tick.
        upgradesDirty = true;
    }

    @Override
    public String func_70005_c_() {
        return "PowerConverter";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    /**
     * Drops the inventory items into the world.
     */
    public void dropInventory() {
        for (ItemStack stack : inventory) {
            if (!stack.func_190926_b()) {
                // Each stack is copied and spawned at the block's center; the slots are cleared
                // afterwards.
                EntityItem item = new EntityItem(
                        this.func_145831_w(),
                        this.field_174879_c.func_177958_n() + 0.5,
                        this.field_174879_c.func_177956_o() + 0.5,
                        this.field_174879_c.func_177952_p() + 0.5,
                        stack.func_77946_l()
                );
                this.func_145831_w().func_72838_d(item);
            }
        }
        func_174888_l(); // Clear the inventory after dropping
    }

    // NBT Persistence
    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // Capacities and output are not saved; upgradesDirty makes the next server tick rebuild
        // them from the restored slots. Clients return early in func_73660_a, so they get those
        // values through container fields instead.
        euStored = tag.func_74762_e("euStored");
        rfStored = tag.func_74762_e("rfStored");
        convertMode = tag.func_74762_e("convertMode");

        // Type 10 selects compound tags; any slot missing from the list stays empty after the
        // clear.
        NBTTagList items = tag.func_150295_c("Items", 10);
        inventory.clear();
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound itemTag = items.func_150305_b(i);
            // Masking with 255 reads the saved byte as unsigned (0–255); indices beyond the
            // inventory size are skipped.
            int slot = itemTag.func_74771_c("Slot") & 255;
            if (slot >= 0 && slot < inventory.size()) {
                inventory.set(slot, new ItemStack(itemTag));
            }
        }
        upgradesDirty = true;
    }

    @Override
    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("euStored", euStored);
        tag.func_74768_a("rfStored", rfStored);
        tag.func_74768_a("convertMode", convertMode);

        NBTTagList items = new NBTTagList();
        for (int i = 0; i < inventory.size(); i++) {
            // Only non-empty slots are written, each tagged with its index as a byte.
            if (!inventory.get(i).func_190926_b()) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                inventory.get(i).func_77955_b(itemTag);
                items.func_74742_a(itemTag);
            }
        }
        tag.func_74782_a("Items", items);
        return tag;
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Carries the full saved NBT, which onDataPacket reads back through func_145839_a.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189515_b(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    @Nonnull
    public NBTTagCompound func_189517_E_() {
        // Chunk-load sync sends the same full tag that saving produces.
        return this.func_189515_b(new NBTTagCompound());
    }

    // Accessors
    public int getConvertMode() {
        return convertMode;
    }

    public int getEUStored() {
        return euStored;
    }

    public int getRFStored() {
        return rfStored;
    }

    public int getEUInputRate() {
        return euInputRate;
    }

    public int getRFInputRate() {
        return rfInputRate;
    }

    public int getEUOutputRate() {
        return euOutputRate;
    }

    public int getRFOutputRate() {
        return rfOutputRate;
    }

    public int getMaxEUOutput() {
        return maxEUOutput;
    }

    public int getMaxEU() {
        return maxEU;
    }

    public int getMaxRF() {
        return maxRF;
    }

    public int func_174890_g() {
        return 19; // Mode(1) + euStored(2) + rfStored(2) + euInputRate(2) + rfInputRate(2) + euOutputRate(2) + rfOutputRate(2) + maxEUOutput(2) + maxEU(2) + maxRF(2) = 19
    }

    /**
     * Splits each int into low and high 16-bit halves; for example, euStored 70000 gives field 1 =
     * 4464 and field 2 = 1.
     */
    public int func_174887_a_(int id) {
        switch (id) {
            case 0: return convertMode;
            case 1: return euStored & 0xFFFF;
            case 2: return (euStored >> 16) & 0xFFFF;
            case 3: return rfStored & 0xFFFF;
            case 4: return (rfStored >> 16) & 0xFFFF;
            case 5: return euInputRate & 0xFFFF;
            case 6: return (euInputRate >> 16) & 0xFFFF;
            case 7: return rfInputRate & 0xFFFF;
            case 8: return (rfInputRate >> 16) & 0xFFFF;
            case 9: return euOutputRate & 0xFFFF;
            case 10: return (euOutputRate >> 16) & 0xFFFF;
            case 11: return rfOutputRate & 0xFFFF;
            case 12: return (rfOutputRate >> 16) & 0xFFFF;
            case 13: return maxEUOutput & 0xFFFF;
            case 14: return (maxEUOutput >> 16) & 0xFFFF;
            case 15: return maxEU & 0xFFFF;
            case 16: return (maxEU >> 16) & 0xFFFF;
            case 17: return maxRF & 0xFFFF;
            case 18: return (maxRF >> 16) & 0xFFFF;
            default: return 0;
        }
    }

    /**
     * Reverses func_174887_a_: each call replaces one half and keeps the other, so a value is
     * whole once both of its halves have arrived. Unknown ids are ignored.
     */
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0: convertMode = value; break;
            case 1: euStored = (euStored & 0xFFFF0000) | (value & 0xFFFF); break;
            case 2: euStored = (euStored & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 3: rfStored = (rfStored & 0xFFFF0000) | (value & 0xFFFF); break;
            case 4: rfStored = (rfStored & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 5: euInputRate = (euInputRate & 0xFFFF0000) | (value & 0xFFFF); break;
            case 6: euInputRate = (euInputRate & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 7: rfInputRate = (rfInputRate & 0xFFFF0000) | (value & 0xFFFF); break;
            case 8: rfInputRate = (rfInputRate & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 9: euOutputRate = (euOutputRate & 0xFFFF0000) | (value & 0xFFFF); break;
            case 10: euOutputRate = (euOutputRate & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 11: rfOutputRate = (rfOutputRate & 0xFFFF0000) | (value & 0xFFFF); break;
            case 12: rfOutputRate = (rfOutputRate & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 13: maxEUOutput = (maxEUOutput & 0xFFFF0000) | (value & 0xFFFF); break;
            case 14: maxEUOutput = (maxEUOutput & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 15: maxEU = (maxEU & 0xFFFF0000) | (value & 0xFFFF); break;
            case 16: maxEU = (maxEU & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
            case 17: maxRF = (maxRF & 0xFFFF0000) | (value & 0xFFFF); break;
            case 18: maxRF = (maxRF & 0x0000FFFF) | ((value & 0xFFFF) << 16); break;
        }
    }
}
