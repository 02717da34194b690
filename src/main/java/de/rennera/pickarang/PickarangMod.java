/*
 * Defines the mod's content: one item, the entity type for its thrown form, and the throw and
 * pickup sounds, all under the MOD_ID namespace. The entity type is registered when the class
 * loads, through its static field initializer. The sounds and the item are registered in
 * onInitialize, which also adds the item to the tools and utilities creative tab. Other classes
 * reach these objects through the static fields.
 */
package de.rennera.pickarang;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickarangMod implements ModInitializer {
    /**
     * Serves as the namespace for every identifier below and as the logger name.
     */
    public static final String MOD_ID = "pickarang_sample";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /*-------------------------------------------*
     *                   ITEM                    *
     *-------------------------------------------*/
    public static final ResourceKey<Item> PICKARANG_KEY = ResourceKey.create(
            Registries.ITEM, Identifier.parse(MOD_ID + ":pickarang")
    );
    /**
     * The item is built before registration with its registry key already set. stacksTo(1) limits
     * each slot to one pickarang.
     */
    public static final Item PICKARANG = new PickarangItem(
            new Item.Properties()
                    .setId(PICKARANG_KEY)
                    .stacksTo(1)
    );

    /*-------------------------------------------*
     *                   ENTITY                  *
     *-------------------------------------------*/
    public static final ResourceKey<EntityType<?>> PICKARANG_ENTITY_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE, Identifier.parse(MOD_ID + ":pickarang")
    );

    public static final Identifier PICKARANG_THROW_ID = Identifier.parse(MOD_ID + ":entity.pickarang.throw");
    /**
     * These variable-range sound events must still be registered in onInitialize, which happens
     * below.
     */
    public static final SoundEvent PICKARANG_THROW = SoundEvent.createVariableRangeEvent(PICKARANG_THROW_ID);

    public static final Identifier PICKARANG_PICKUP_ID = Identifier.parse(MOD_ID + ":entity.pickarang.pickup");
    public static final SoundEvent PICKARANG_PICKUP = SoundEvent.createVariableRangeEvent(PICKARANG_PICKUP_ID);

    /**
     * Registered at class load rather than in onInitialize. The entity is 0.5 by 0.5 blocks,
     * tracked within 10 chunks, and sends position and velocity updates every tick.
     */
    public static final EntityType<PickarangEntity> PICKARANG_ENTITY = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            Identifier.parse(MOD_ID + ":pickarang"),
            EntityType.Builder.<PickarangEntity>of(PickarangEntity::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .clientTrackingRange(10)
                    .updateInterval(1)
                    .alwaysUpdateVelocity(true)
                    .build(PICKARANG_ENTITY_KEY)
    );

    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.SOUND_EVENT, PICKARANG_THROW_ID, PICKARANG_THROW);
        Registry.register(BuiltInRegistries.SOUND_EVENT, PICKARANG_PICKUP_ID, PICKARANG_PICKUP);
        // Uses the same identifier as PICKARANG_KEY, which the item's properties already carry.
        Registry.register(BuiltInRegistries.ITEM, Identifier.parse(MOD_ID + ":pickarang"), PICKARANG);

        // Adds the item to the tools and utilities creative tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(entries -> {
            entries.accept(PICKARANG);
        });

        LOGGER.info("Pickarang initialized with MOD_ID: " + PickarangMod.MOD_ID);
    }
}
