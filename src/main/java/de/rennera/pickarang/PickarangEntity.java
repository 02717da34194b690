/*
 * Implements the thrown pickarang, a projectile that carries a copy of the thrown stack, flies
 * out, and then flies back to the player who threw it. On each tick it moves by its own motion
 * with drag. While it is outbound, the server ray-casts this tick's step, and a block hit (which
 * may break the block) or an entity hit starts the return. The return also starts after 20 ticks
 * of flight. While returning, it picks up nearby items and experience orbs as riders and steers to
 * the owner, then hands everything back and removes itself. Without a living player owner, it
 * drops its stack instead.
 */
package de.rennera.pickarang;

import com.mojang.serialization.Codec;

import de.rennera.pickarang.mixin.InventoryAccessor;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PickarangEntity extends Projectile {
    /**
     * The carried stack is synced so the renderer can draw it, and it is rewritten after each
     * block break. It is empty until set.
     */
    private static final EntityDataAccessor<ItemStack> STACK
            = SynchedEntityData.defineId(PickarangEntity.class, EntityDataSerializers.ITEM_STACK);

    /**
     * This synced flag is set to true in flight only through setReturning. Once true, tick stops
     * impact checks and runs the return branch.
     */
    private static final EntityDataAccessor<Boolean> RETURNING
            = SynchedEntityData.defineId(PickarangEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Counts ticks in tick after movement. Passing 20 starts the return.
     */
    private int liveTime = 0;
    /**
     * Holds the inventory slot that was selected at the throw. The stack goes back into it if that
     * slot is empty on return.
     */
    private int slot = 0;
    /**
     * Incremented on every block or entity hit and kept in save data.
     */
    private int blockHitCount = 0;

    /**
     * This is the factory constructor registered with the entity type. The stack and owner stay
     * unset until a caller or saved data fills them.
     */
    public PickarangEntity(EntityType<? extends PickarangEntity> type, Level level) {
        super(type, level);
    }

    public PickarangEntity(Level level, Player owner, ItemStack stack) {
        this(PickarangMod.PICKARANG_ENTITY, level);

        // Set the stack and owner
        this.setOwner(owner);
        // Copying keeps the entity's stack separate from the stack passed in.
        this.setStack(stack.copy());

        // Set return slot
        this.slot = ((InventoryAccessor) owner.getInventory()).getSelected();

        // Set the position
        Vec3 vec = owner.position();
        // Adding the eye height to the feet position starts the flight at the owner's view point.
        this.setPos(vec.x, vec.y + owner.getEyeHeight(), vec.z);
    }

    /**
     * Sets the launch motion from the player's facing, adds random spread, scales it by velocity
     * and then adds the player's own motion.
     */
    public void shootFromPlayer(Player player, float velocity, float inaccuracy) {
        // Get pitch and yaw
        float pitch = player.getXRot();
        float yaw = player.getYRot();

        // Calculate direction using sin and cos.
        float xd = -Mth.sin(yaw * (float) (Math.PI / 180.0)) * Mth.cos(pitch * (float) (Math.PI / 180.0));
        float yd = -Mth.sin(pitch * (float) (Math.PI / 180.0));
        float zd = Mth.cos(yaw * (float) (Math.PI / 180.0)) * Mth.cos(pitch * (float) (Math.PI / 180.0));
        // Normalizing fixes the base length at 1, so with inaccuracy 0 the speed equals velocity.
        // The spread adds Gaussian noise with standard deviation 0.0075 * inaccuracy on each axis.
        Vec3 vec = new Vec3(xd, yd, zd).normalize();

        // Add inaccuracy to direction and scale with "velocity"
        vec = vec.add(
                this.random.nextGaussian() * 0.0075F * inaccuracy,
                this.random.nextGaussian() * 0.0075F * inaccuracy,
                this.random.nextGaussian() * 0.0075F * inaccuracy
        ).scale(velocity);
        this.setDeltaMovement(vec);

        double dx = player.getDeltaMovement().x;
        double dy = player.getDeltaMovement().y;
        double dz = player.getDeltaMovement().z;
        // Horizontal player motion is always inherited, but vertical motion is inherited only
        // while the player is off the ground.
        double h = player.onGround() ? 0.0 : dy;

        this.setDeltaMovement(this.getDeltaMovement().add(dx, h, dz));
    }

    /**
     * Every accessor above must be defined here with its default before the entity data can be
     * read or written.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(STACK, ItemStack.EMPTY);
        builder.define(RETURNING, false);
    }

    public void setStack(ItemStack stack) {
        this.getEntityData().set(STACK, stack);
    }

    public ItemStack getStack() {
        return this.getEntityData().get(STACK);
    }

    public boolean isReturning() {
        return this.getEntityData().get(RETURNING);
    }

    /**
     * Only sets the flag to true. Going back to outbound happens only through loading saved data.
     */
    private void setReturning() {
        this.getEntityData().set(RETURNING, true);
    }

    /**
     * Runs each tick on both sides. It moves, turns and slows the entity, then advances the
     * outbound/return logic. Inventory changes, drops and removal happen only on the server.
     */
    @Override
    public void tick() {
        // Set old position
        Vec3 vec = this.position();
        // Records the position at the start of this tick as the previous position.
        this.xOld = vec.x;
        this.yOld = vec.y;
        this.zOld = vec.z;

        super.tick();

        // If the Pickarang is not returning, check for impacts
        if (!this.isReturning()) {
            // Impacts are tested along the motion from before this tick's move. A hit switches to
            // returning, which ends further checks.
            this.checkImpact();
        }

        // Move our own way
        Vec3 ourMotion = this.getDeltaMovement();
        // Advances from the start-of-tick position held in vec. For example, start (0, 64, 0) with
        // motion (0, 0, 1.5) ends at (0, 64, 1.5).
        this.setPos(vec.x + ourMotion.x, vec.y + ourMotion.y, vec.z + ourMotion.z);
        float horizontalSpeed = (float) ourMotion.horizontalDistance();

        // Yaw and pitch follow the motion: (0, 0, 1) gives yaw 0 and pitch 0, and straight up
        // gives pitch 90.
        this.setYRot((float) (Mth.atan2(ourMotion.x, ourMotion.z) * (180.0F / (float) Math.PI)));
        this.setXRot((float) (Mth.atan2(ourMotion.y, horizontalSpeed) * (180.0F / (float) Math.PI)));

        // Apply passive slowdown / drag
        float drag = this.isInWater() ? 0.8F : 0.99F;
        // Drag scales the motion each tick, so speed 1.0 becomes 0.99 in air or 0.8 in water. When
        // the entity is returning and not yet close, the motion is replaced further below.
        this.setDeltaMovement(ourMotion.scale(drag));
        vec = this.position();
        this.setPos(vec.x, vec.y, vec.z);

        // Stops here if the entity is no longer alive, for example after a removal earlier in this
        // tick.
        if (!this.isAlive()) {
            return;
        }

        // Get the item stack
        ItemStack stack = this.getStack();

        // Read before the timeout check, so a return started below only takes effect on the next
        // tick.
        boolean returning = this.isReturning();

        // Together with the check below, the return begins when this counter reaches 21.
        this.liveTime++;

        Entity owner = this.getOwner();
        // Both flight phases need a living player owner. Otherwise the else branch drops the stack
        // and removes the entity.
        if (owner != null && owner.isAlive() && owner instanceof Player) {
            if (!returning) {
                // Wait some ticks until fully returning
                if (this.liveTime > 20) {
                    this.setReturning();
                }
            } else {
                // Disable physics and consume over items
                this.noPhysics = true;
                // Gathers items and orbs within 2 blocks of the bounding box on each returning
                // tick. The same lists are reused below when handing out loot.
                List<ItemEntity> items = this.level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(2.0));
                List<ExperienceOrb> xp = this.level().getEntitiesOfClass(ExperienceOrb.class, this.getBoundingBox().inflate(2.0));

                for (ItemEntity item : items) {
                    // Skips items already riding something, including this pickarang, so they are
                    // not remounted.
                    if (item.isPassenger()) {
                        continue;
                    }

                    // Start riding and set pickup delay to prevent vanilla pickup
                    item.startRiding(this);
                    item.setPickUpDelay(5);
                }

                for (ExperienceOrb xpOrb : xp) {
                    // Orbs that already ride something are left alone, the same as items.
                    if (xpOrb.isPassenger()) {
                        continue;
                    }

                    // Start riding
                    xpOrb.startRiding(this);
                }

                // Fly back to owner
                Vec3 ownerPos = owner.position().add(0.0, 1.0, 0.0);
                // The target is one block above the owner's feet. A squared distance under 3.25
                // means within about 1.8 blocks, so an offset of (1, 1, 1) has squared length 3
                // and counts as arrived.
                Vec3 motion = ownerPos.subtract(this.position());
                if (motion.lengthSqr() < 3.25) {
                    // Return our stack
                    Player player = (Player) owner;
                    Inventory inventory = player.getInventory();
                    // The slot is read before anything is given back, to choose between filling
                    // the slot and a normal inventory add.
                    ItemStack stackInSlot = inventory.getItem(this.slot);

                    // Only the server plays the sound, changes the inventory and discards the
                    // entity.
                    if (!this.level().isClientSide()) {
                        // Play sound
                        this.level().playSound(
                                null,
                                player.getX(),
                                player.getY(),
                                player.getZ(),
                                PickarangMod.PICKARANG_PICKUP,
                                SoundSource.PLAYERS,
                                1.0F,
                                1.0F
                        );

                        // An empty stack, such as one broken by block damage, returns nothing. A
                        // living player with an empty return slot gets the stack there; otherwise
                        // it is added anywhere. If the player is dead or the add fails, the stack
                        // is dropped at the player.
                        if (!stack.isEmpty()) {
                            if (player.isAlive() && stackInSlot.isEmpty()) {
                                inventory.setItem(this.slot, stack);
                            } else if (!player.isAlive() || !inventory.add(stack)) {
                                player.drop(stack, false);
                            }
                        }

                        // Loot is handed over only to a living player.
                        if (player.isAlive()) {
                            // Give XP and items
                            for (ItemEntity item : items) {
                                if (!item.isAlive()) {
                                    continue;
                                }

                                this.giveItemToPlayer(player, item);
                            }

                            for (ExperienceOrb xpOrb : xp) {
                                if (!xpOrb.isAlive()) {
                                    continue;
                                }

                                // Lets the orb's own pickup logic award the experience to the
                                // player.
                                xpOrb.playerTouch(player);
                            }

                            // Entities already handed over from the lists above are no longer
                            // alive and are skipped, so an entity found in both a list and the
                            // passengers is not delivered twice.
                            for (Entity riding : this.getPassengers()) {
                                if (!riding.isAlive()) {
                                    continue;
                                }

                                // Give items and XP
                                if (riding instanceof ItemEntity itemEntity) {
                                    this.giveItemToPlayer(player, itemEntity);
                                } else if (riding instanceof ExperienceOrb xpOrb) {
                                    xpOrb.playerTouch(player);
                                }
                            }
                        }

                        // Remove entity
                        this.discard();
                    }
                } else {
                    // Move towards the player
                    this.setDeltaMovement(motion.normalize().scale(0.7));
                }
            }
        } else {
            // Remove entity
            if (!level().isClientSide() && level() instanceof ServerLevel serverLevel) {
                // Lifts the entity one block at a time until its bounding box is out of blocks, so
                // the drop spawns outside them.
                while (this.isInWall()) {
                    this.setPos(this.getX(), this.getY() + 1.0, this.getZ());
                }

                // The carried stack becomes an item entity at this position, and the pickarang is
                // then removed.
                this.spawnAtLocation(serverLevel, stack);
                this.discard();
            }
        }

    }

    /**
     * Runs on the server only. It tests entities first, repeating until none is found, and then
     * tests blocks. onHit starts the return, which ends the loop; a block miss or the try limit
     * also stops it.
     */
    private void checkImpact() {
        if (this.level().isClientSide()) {
            return;
        }

        Vec3 motion = this.getDeltaMovement();
        Vec3 position = this.position();
        Vec3 rayEnd = position.add(motion);
        boolean doEntities = true;

        // Once tries has counted down past zero the loop breaks, after at most 101 passes.
        int tries = 100;
        while (this.isAlive() && !this.isReturning()) {
            // Candidates must be alive, pickable, not spectators and not the owner. They are
            // searched within the bounding box stretched along the motion and grown by 1.
            if (doEntities) {
                // Check entity collisions
                EntityHitResult result = ProjectileUtil.getEntityHitResult(
                        this.level(),
                        this,
                        position,
                        rayEnd,
                        this.getBoundingBox().expandTowards(this.getDeltaMovement()).inflate(1.0),
                        entity -> !entity.isSpectator() && entity.isAlive() && entity.isPickable() && entity != this.getOwner()
                );

                // A null result means no entity lies on the segment, so the loop moves on to
                // blocks.
                if (result != null) {
                    this.onHit(result);
                } else {
                    doEntities = false;
                }
            } else {
                // Check block collisions
                HitResult result = this.level().clip(
                        new ClipContext(
                                position,
                                rayEnd,
                                ClipContext.Block.COLLIDER,
                                ClipContext.Fluid.NONE,
                                this
                        )
                );

                // Uses collision shapes and ignores fluids. A miss means nothing solid lies on
                // this tick's segment.
                if (result.getType() == HitResult.Type.MISS) {
                    break;
                }

                this.onHit(result);
            }

            if (tries-- <= 0) {
                break;
            }
        }
    }

    /**
     * Every block hit is counted and starts the return. The block is broken only if the owner is a
     * player, its destroy speed is not negative and the level is a server level.
     */
    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);

        // Count the hit and start returning
        this.blockHitCount++;
        this.setReturning();

        // Get block pos and state
        BlockPos hit = result.getBlockPos();
        BlockState state = this.level().getBlockState(hit);

        if (this.getOwner() instanceof Player player) {
            // Check if we can break the block
            float destroySpeed = state.getDestroySpeed(this.level(), hit);
            // A negative destroy speed marks unbreakable blocks such as bedrock. The pickarang
            // still returns.
            if (destroySpeed < 0) {
                return;
            }

            if (this.level() instanceof ServerLevel serverLevel) {
                // Add item and destroy block
                serverLevel.destroyBlock(hit, true, player);
                this.level().levelEvent(null, LevelEvent.PARTICLES_DESTROY_BLOCK, hit, Block.getId(state));

                // Add break damage to stack
                ItemStack stack = this.getStack();
                // Costs one durability point per broken block. A stack that breaks is empty and
                // nothing is given back on return.
                stack.hurtAndBreak(1, player, InteractionHand.MAIN_HAND);
                // Writes a copy back so the synced data sees a change and holds the damaged stack.
                this.setStack(stack.copy());
            }
        }
    }

    /**
     * A hit on any entity other than the owner deals 3 points of player-attack damage, counts as a
     * hit and starts the return. A hit on the owner is ignored entirely.
     */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);

        Entity hit = result.getEntity();
        Entity owner = this.getOwner();
        if (hit == owner) {
            return;
        }

        if (owner instanceof LivingEntity) {
            hit.hurt(this.damageSources().playerAttack((Player) owner), 3.0F);
        }

        this.blockHitCount++;
        this.setReturning();
    }

    /**
     * Clears the pickup delay and runs the item's own pickup. If part of the stack is left because
     * the inventory is full, that part is dropped at the player and the original entity is
     * removed.
     */
    private void giveItemToPlayer(Player player, ItemEntity itemEntity) {
        itemEntity.setPickUpDelay(0);
        itemEntity.playerTouch(player);
        if (itemEntity.isAlive()) {
            player.drop(itemEntity.getItem(), false);
            itemEntity.discard();
        }
    }

    /**
     * Accepts items and experience orbs as riders in addition to what the base class allows, which
     * lets the returning pickarang carry loot.
     */
    @Override
    protected boolean canAddPassenger(Entity passenger) {
        return super.canAddPassenger(passenger) || passenger instanceof ItemEntity || passenger instanceof ExperienceOrb;
    }

    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    /**
     * Missing keys fall back to an empty stack, zero counters, slot 0 and not returning. RETURNING
     * is set directly because setReturning can only set it to true.
     */
    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);

        this.setStack(input.read("Stack", ItemStack.CODEC).orElse(ItemStack.EMPTY));
        this.liveTime = input.getInt("LiveTime").orElse(0);
        this.blockHitCount = input.getInt("BlockHitCount").orElse(0);
        this.slot = input.getInt("ReturnSlot").orElse(0);
        this.getEntityData().set(RETURNING, input.read("Returning", Codec.BOOL).orElse(false));
    }

    /**
     * These key names must match the ones read in readAdditionalSaveData.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.store("Stack", ItemStack.CODEC, this.getStack());
        output.store("LiveTime", Codec.INT, this.liveTime);
        output.store("BlockHitCount", Codec.INT, this.blockHitCount);
        output.store("ReturnSlot", Codec.INT, this.slot);
        output.store("Returning", Codec.BOOL, this.isReturning());
    }

}
