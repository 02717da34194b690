// MC stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;

public abstract class RecipeProvider {
    protected final RecipeOutput output;
    Map<String, Object> recipe, key;
    List<String> pattern;
    Item result;
    protected RecipeProvider(RecipeOutput output) { this.output = output; }
    public abstract void buildRecipes();
    protected Item has(Item item) { return item; }
    protected static String getHasName(Item item) { return "has_" + BuiltInRegistries.ITEM.getKey(item).path(); }
    public RecipeProvider pattern(String row) { pattern.add(row); return this; }
    public RecipeProvider define(Character symbol, Item item) { key.put(symbol.toString(), BuiltInRegistries.ITEM.getKey(item).toString()); return this; }
    /**
     * Ignores the criterion, so no unlock advancement is written, unlike Minecraft.
     */
    public RecipeProvider unlockedBy(String name, Item criterion) { return this; }
    public void save(RecipeOutput output) { output.accept(BuiltInRegistries.ITEM.getKey(result), recipe); }
    /**
     * Returns this provider as the builder; Minecraft returns a separate ShapedRecipeBuilder.
     */
    protected RecipeProvider shaped(RecipeCategory category, Item result) {
        this.result = result;
        recipe = new TreeMap<>(Map.of("type", "minecraft:crafting_shaped", "category", category.book, "key", key = new TreeMap<>(), "pattern", pattern = new ArrayList<>(),
                "result", new TreeMap<>(Map.of("count", 1, "id", BuiltInRegistries.ITEM.getKey(result).toString()))));
        return this;
    }
}
