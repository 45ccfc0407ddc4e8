// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    /** Geo models by location, shared by every user of the same file. */
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /** The geo file at assets/<namespace>/<path> on the classpath, read once; no file gives no bones. */
    public GeoModel getModel(ResourceLocation location) {
        return MODELS.computeIfAbsent(location, AnimatedGeoModel::load);
    }

    private static GeoModel load(ResourceLocation location) {
        GeoModel model = new GeoModel();
        InputStream in = AnimatedGeoModel.class.getClassLoader()
                .getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_());
        if (in == null) {
            return model;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement geometry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry")) {
                for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                    model.bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return model;
    }

    /** Runs every controller of the animatable for one frame at the given tick. */
    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T animatable, double tick, boolean moving) {
        AnimationEvent<T> event = new AnimationEvent<>(animatable, moving);
        for (AnimationController<?> controller : animatable.getFactory().getAnimationData().getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(tick, event);
        }
    }
}
