// Stand-in for Forge's MinecraftForge: its event bus keeps every object registered with it.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {

    public static final List<Object> REGISTERED = new ArrayList<>();
    public static final IEventBus EVENT_BUS = REGISTERED::add;
}
