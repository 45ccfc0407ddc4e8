// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Runs its providers, which write generated data files under the output folder. */
public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    public void m_123914_(DataProvider provider) {
        providers.add(provider);
    }

    public void m_123917_() throws IOException {
        HashCache cache = new HashCache();
        for (DataProvider provider : providers) {
            provider.run(cache);
        }
    }
}
