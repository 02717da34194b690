// MC stand-in.
package net.minecraft.world.damagesource;

public interface DamageSources {
    DamageSource playerAttack(net.minecraft.world.entity.player.Player player);
}
