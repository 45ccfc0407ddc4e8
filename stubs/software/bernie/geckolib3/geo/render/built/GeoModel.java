// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** The bones of a geo file, in file order. */
public class GeoModel {
    public final List<GeoBone> bones = new ArrayList<>();

    public Optional<GeoBone> getBone(String name) {
        return bones.stream().filter(b -> b.name.equals(name)).findFirst();
    }
}
