// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/** A named set of values of a registry ("blocks", "items"), listed by its data file. */
public record TagKey<T>(String registry, ResourceLocation location) {
    /** What the game's own data puts in its tags, by tag. */
    static final Map<ResourceLocation, Set<ResourceLocation>> VANILLA = new HashMap<>();

    /**
     * The game's own ids of the tag and those listed in data/<namespace>/tags/<registry>/<path>.json
     * on the classpath ("#tag" entries add that tag's ids); no file adds none.
     */
    public Set<ResourceLocation> ids() {
        Set<ResourceLocation> ids = new HashSet<>(VANILLA.getOrDefault(location, Set.of()));
        String file = "data/" + location.m_135827_() + "/tags/" + registry + "/" + location.m_135815_() + ".json";
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return ids;
            }
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                if (id.startsWith("#")) {
                    ids.addAll(new TagKey<T>(registry, new ResourceLocation(id.substring(1))).ids());
                } else {
                    ids.add(new ResourceLocation(id));
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read tag " + file, ex);
        }
        return ids;
    }
}
