// Fabric API stand-in.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider {
    FabricDataOutput output;
    public FabricRecipeProvider(FabricDataOutput output) { this.output = output; }
    protected abstract RecipeProvider createRecipeProvider(RecipeOutput output);
    public abstract String getName();
    public void run() throws Exception {
        Map<Identifier, Object> recipes = new HashMap<>();
        createRecipeProvider(recipes::put).buildRecipes();
        for (Identifier id : recipes.keySet()) {
            Path file = output.getOutputFolder().resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(recipes.get(id)) + "\n");
        }
    }
}
