// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.gameevent;

public final class GameEvent {
    public static final GameEvent f_157771_ = new GameEvent();

    private GameEvent() {
    }
}
