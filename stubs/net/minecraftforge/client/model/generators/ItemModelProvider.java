// Stand-in of Forge.
package net.minecraftforge.client.model.generators;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    /**
     * The helper is ignored, so parents and textures are never checked, unlike Forge, which throws
     * when they are missing.
     */
    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent.toString(), new LinkedHashMap<>());
        models.put(name, builder);
        return builder;
    }

    @Override
    public void run() throws IOException {
        registerModels();
        for (Map.Entry<String, ItemModelBuilder> model : models.entrySet()) {
            Path file = output.outputFolder().resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(model.getValue()) + "\n");
        }
    }

    public record ItemModelBuilder(String parent, Map<String, String> textures) {
        public ItemModelBuilder texture(String key, ResourceLocation texture) {
            textures.put(key, texture.toString());
            return this;
        }
    }
}
