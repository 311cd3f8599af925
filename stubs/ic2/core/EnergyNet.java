// Stand-in for IC2's energy net, all its tiles joined as by cables: keeps the tiles of Load/Unload events and each
// tick moves the EU that sources offer into the sinks that accept it.
package ic2.core;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IEnergyTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EnergyNet {
    public final List<IEnergyTile> tiles = new ArrayList<>();

    @SubscribeEvent
    public void onLoad(EnergyTileLoadEvent event) { tiles.add(event.tile); }

    @SubscribeEvent
    public void onUnload(EnergyTileUnloadEvent event) { tiles.remove(event.tile); }

    public void tick() {
        for (IEnergyTile tile : tiles) {
            if (!(tile instanceof IEnergySource)) {
                continue;
            }
            IEnergySource source = (IEnergySource) tile;
            double offered = source.getOfferedEnergy();
            for (IEnergyTile other : tiles) {
                if (offered <= 0 || !(other instanceof IEnergySink)) {
                    continue;
                }
                IEnergySink sink = (IEnergySink) other;
                double amount = Math.min(offered, sink.getDemandedEnergy());
                if (amount > 0 && source.emitsEnergyTo(sink, null) && sink.acceptsEnergyFrom(source, null)) {
                    double used = amount - sink.injectEnergy(null, amount, amount);
                    source.drawEnergy(used);
                    offered -= used;
                }
            }
        }
    }
}
