// MC stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>(LivingEntity::new, 0.6F, 1.95F);
    final EntityFactory<T> factory;
    float width, height;
    public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T create(Level level) { return factory.create(this, level); }
    public EntityType<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
    /**
     * Tracking range, update interval, velocity flag and build key are all ignored in this stub.
     */
    public EntityType<T> clientTrackingRange(int chunks) { return this; }
    public EntityType<T> updateInterval(int ticks) { return this; }
    public EntityType<T> alwaysUpdateVelocity(boolean always) { return this; }
    public EntityType<T> build(net.minecraft.resources.ResourceKey<EntityType<?>> key) { return this; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public interface Builder {
        /**
         * Starts at size zero, not Minecraft's 0.6 by 1.8.
         */
        static <T extends Entity> EntityType<T> of(EntityFactory<T> factory, MobCategory category) { return new EntityType<>(factory, 0, 0); }
    }
}
