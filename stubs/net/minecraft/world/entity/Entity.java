// MC stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    EntityType<?> type;
    Level level;
    SynchedEntityData entityData = new SynchedEntityData();
    List<Entity> passengers = new ArrayList<>();
    Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    float xRot, yRot;
    boolean removed;
    Entity vehicle;
    public double xOld, yOld, zOld;
    public int tickCount;
    public boolean noPhysics;
    protected final Random random = new Random();
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(new SynchedEntityData.Builder(entityData)); }
    protected Entity(Level level, float size, double x, double y, double z) { this(new EntityType<>(null, size, size), level); setPos(x, y, z); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void tick() {}
    public Level level() { return level; }
    public SynchedEntityData getEntityData() { return entityData; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getEyeHeight() { return type.height * 0.85F; }
    /**
     * Derived from the block just below, not the flag Minecraft sets during movement.
     */
    public boolean onGround() { return isIn(-0.01); }
    public boolean isInWall() { return isIn(getEyeHeight()); }
    private boolean isIn(double dy) { return !level.getBlockState(BlockPos.containing(getX(), getY() + dy, getZ())).isAir(); }
    /**
     * Always false here, unlike Minecraft.
     */
    public boolean isInWater() { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public DamageSources damageSources() { return DamageSource::new; }
    public AABB getBoundingBox() { double r = type.width / 2; return new AABB(getX() - r, getY(), getZ() - r, getX() + r, getY() + type.height, getZ() + r); }
    public void discard() { removed = true; stopRiding(); getPassengers().forEach(Entity::stopRiding); }
    public boolean isPassenger() { return vehicle != null; }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    public void startRiding(Entity vehicle) { if (vehicle.canAddPassenger(this)) (this.vehicle = vehicle).passengers.add(this); }
    public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, getX(), getY(), getZ(), stack)); }
    /**
     * Writes only the subclass data; Minecraft's also saves position, motion, rotation and more.
     */
    public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
    /**
     * Restores only that data, so the position stays as it was.
     */
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
