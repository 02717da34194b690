/*
 * A data-generation provider for one shaped crafting recipe that makes PICKARANG from four iron
 * ingots and two sticks. The datagen run calls createRecipeProvider and then buildRecipes on the
 * returned object. Its builder chain ends by handing the recipe to the given output through save.
 */
package de.rennera.pickarang;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

public class PickarangRecipeProvider extends FabricRecipeProvider {
    public PickarangRecipeProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    protected RecipeProvider createRecipeProvider(RecipeOutput output) {
        return new RecipeProvider(output) {
            @Override
            public void buildRecipes() {
                // An iron head on a stick, unlocked by holding an iron ingot.
                shaped(RecipeCategory.TOOLS, PickarangMod.PICKARANG)
                        .pattern("III")
                        .pattern("I S")
                        .pattern(" S ")
                        .define('I', Items.IRON_INGOT)
                        .define('S', Items.STICK)
                        .unlockedBy(getHasName(Items.IRON_INGOT), has(Items.IRON_INGOT))
                        .save(output);
            }
        };
    }

    @Override
    public String getName() {
        // Labels this provider in the datagen run; the recipe file is named after the item's
        // registry id, not after this.
        return "Pickarang Recipes";
    }
}
