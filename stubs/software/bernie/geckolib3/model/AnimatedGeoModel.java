// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    /** Geo models by location, shared by every user of the same file. */
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    /** The animation names of each animation file, read once. */
    private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new HashMap<>();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /** The geo file's bones, read once; a missing file fails. */
    public GeoModel getModel(ResourceLocation location) {
        return MODELS.computeIfAbsent(location, AnimatedGeoModel::load);
    }

    private static GeoModel load(ResourceLocation location) {
        GeoModel model = new GeoModel();
        for (JsonElement geometry : ResourceManager.readJson(location).getAsJsonArray("minecraft:geometry")) {
            for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                model.bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
            }
        }
        return model;
    }

    /** Runs every controller of the animatable for one frame at the given tick, with the animations of its file. */
    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T animatable, double tick, boolean moving) {
        Set<String> animations = ANIMATIONS.computeIfAbsent(getAnimationFileLocation(animatable),
                location -> ResourceManager.readJson(location).getAsJsonObject("animations").keySet());
        AnimationEvent<T> event = new AnimationEvent<>(animatable, moving);
        for (AnimationController<?> controller : animatable.getFactory().getAnimationData().getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(tick, event, animations);
        }
    }
}
