// Stand-in of Minecraft.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.output = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return output; }

    public void addProvider(boolean run, DataProvider provider) {
        if (run) providers.add(provider);
    }

    public void run() throws IOException {
        // Calls providers in turn with no output cache, unlike Minecraft's cached data output.
        for (DataProvider provider : providers) provider.run();
    }
}
