// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public record RenderType(String name, ResourceLocation texture) {
    /** Draws with the texture, which is loaded here; a missing one fails. */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        ResourceManager.readTexture(texture);
        return new RenderType("entity_cutout_no_cull", texture);
    }
}
