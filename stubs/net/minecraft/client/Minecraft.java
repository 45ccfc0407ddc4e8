// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientLevel f_91073_; // level
    public Player f_91074_; // player
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public Screen f_91080_; // screen
    // GUI size of the game's default 854x480 window at GUI scale 2
    public int guiScaledWidth = 427;
    public int guiScaledHeight = 240;

    public static Minecraft m_91087_() {
        return instance;
    }

    public void setLevel(ClientLevel level) {
        f_91073_ = level;
        f_91061_.setLevel(level);
    }

    /** Opens a screen: it is initialised with the window's GUI size. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.init(this, guiScaledWidth, guiScaledHeight);
        }
    }
}
