// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** The server's side of a player. */
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
