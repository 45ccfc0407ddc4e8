// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.renderer.entity;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.ForgeHooksClient;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /** Bakes the layer definition registered under this location. */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            ImmutableMap.Builder<ModelLayerLocation, LayerDefinition> roots = ImmutableMap.builder();
            // Collects the registered layers anew per call; Minecraft bakes from a set built on
            // resource reload.
            ForgeHooksClient.loadLayerDefinitions(roots);
            LayerDefinition definition = roots.build().get(layer);
            if (definition == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return definition.bakeRoot();
        }
    }
}
