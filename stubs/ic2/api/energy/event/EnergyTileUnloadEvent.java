// Stand-in for IC2's EnergyTileUnloadEvent: a tile leaves the energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EnergyTileUnloadEvent extends Event {
    public final IEnergyTile tile;

    public EnergyTileUnloadEvent(IEnergyTile tile) { this.tile = tile; }
}
