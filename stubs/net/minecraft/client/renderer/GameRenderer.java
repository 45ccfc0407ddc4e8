// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance positionTexShader = new ShaderInstance("position_tex");

    public static ShaderInstance m_172817_() {
        return positionTexShader;
    }
}
