// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        GUI
    }
}
