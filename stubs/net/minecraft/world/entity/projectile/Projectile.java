// MC stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner != null && owner.isAlive() ? owner : null; }
    protected void onHitEntity(EntityHitResult result) {}
    protected void onHitBlock(BlockHitResult result) {}
    /**
     * A miss also reaches onHitBlock here; Minecraft skips it.
     */
    protected void onHit(HitResult result) { if (result instanceof EntityHitResult hit) onHitEntity(hit); else onHitBlock((BlockHitResult) result); }
}
