// MC stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;

public interface BuiltInRegistries {
    Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
    Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = new Registry<>();
    Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = new Registry<>();
}
