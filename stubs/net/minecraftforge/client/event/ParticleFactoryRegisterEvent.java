// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus of a client when particle providers are to be registered. */
public class ParticleFactoryRegisterEvent extends Event {
}
