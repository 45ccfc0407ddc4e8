// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.phys.shapes;

/** Who asks for a shape (an entity or nobody); the shapes here do not depend on it. */
public interface CollisionContext {
}
