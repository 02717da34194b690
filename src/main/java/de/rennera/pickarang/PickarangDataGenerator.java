/*
 * Sets up data generation by creating one pack and passing PickarangRecipeProvider's constructor
 * to it as the provider factory.
 */
package de.rennera.pickarang;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class PickarangDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(PickarangRecipeProvider::new);
    }
}
