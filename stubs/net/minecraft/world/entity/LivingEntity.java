// MC stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity extends Entity {
    float health = 20;
    DamageSource lastDamageSource;
    public LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) { super(type, level); }
    public float getHealth() { return health; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public boolean isPickable() { return isAlive(); }
    /**
     * Always true; skips Minecraft's armor, invulnerability time and death.
     */
    public boolean hurt(DamageSource source, float amount) { health -= amount; lastDamageSource = source; return true; }
}
