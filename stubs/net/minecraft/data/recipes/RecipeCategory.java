// MC stand-in.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS("equipment");
    final String book;
    RecipeCategory(String book) { this.book = book; }
}
