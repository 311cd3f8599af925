// Stand-in for IC2's IEnergySource: offers EU to the net.
package ic2.api.energy.tile;

public interface IEnergySource extends IEnergyEmitter {
    double getOfferedEnergy();
    void drawEnergy(double amount);
    int getSourceTier();
}
