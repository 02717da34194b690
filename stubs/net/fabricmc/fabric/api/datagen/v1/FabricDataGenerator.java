// Fabric API stand-in.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.function.Function;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;

public class FabricDataGenerator extends java.util.ArrayList<FabricRecipeProvider> {
    FabricDataOutput output;
    public FabricDataGenerator(java.nio.file.Path folder) { output = new FabricDataOutput(folder); }
    public Pack createPack() { return factory -> add(factory.apply(output)); }
    public interface Pack {
        void addProvider(Function<FabricDataOutput, FabricRecipeProvider> factory);
    }
}
