// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.geo.render.built;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    public final String name;
    private boolean hidden;

    public GeoBone(String name) {
        this.name = name;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
