// MC stand-in.
package net.minecraft.world.phys;

public record EntityHitResult(net.minecraft.world.entity.Entity getEntity) implements HitResult {
    public Type getType() { return Type.ENTITY; }
}
