// Stand-in for Forge's event bus type: only the registration of a listener object.
package net.minecraftforge.eventbus.api;

public interface IEventBus {

    void register(Object target);
}
