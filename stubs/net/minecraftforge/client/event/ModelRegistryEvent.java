// Stand-in for Forge's ModelRegistryEvent: the client's time to set item models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {}
