// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * The client's resources: assets/<namespace>/<path> on the class path, where the mod's resource
 * pack puts them. A file that is asked for and missing fails.
 */
public final class ResourceManager {
    private ResourceManager() {
    }

    private static InputStream getResource(ResourceLocation location) throws IOException {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException(path);
        }
        return in;
    }

    /** A JSON resource (geo model, animations, particle description) as its top object. */
    public static JsonObject readJson(ResourceLocation location) {
        try (Reader reader = new InputStreamReader(getResource(location), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Loads a texture, which must be a readable image. */
    public static void readTexture(ResourceLocation location) {
        try (InputStream in = getResource(location)) {
            if (ImageIO.read(in) == null) {
                throw new IOException("Not an image: " + location);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
