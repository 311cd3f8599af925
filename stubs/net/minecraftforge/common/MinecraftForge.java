// Stand-in for Forge's MinecraftForge: the event bus (a new one for each new game).
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /**
     * Reassignable here; Forge's is final.
     */
    public static EventBus EVENT_BUS = new EventBus();
}
