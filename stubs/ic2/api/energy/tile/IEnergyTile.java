// Stand-in for IC2's IEnergyTile: anything on the energy net.
package ic2.api.energy.tile;

public interface IEnergyTile {}
