// Stand-in for IC2's IEnergySink: takes EU from the net.
package ic2.api.energy.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergySink extends IEnergyAcceptor {
    double getDemandedEnergy();
    int getSinkTier();
    double injectEnergy(EnumFacing directionFrom, double amount, double voltage);
}
