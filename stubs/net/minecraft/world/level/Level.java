// MC stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    /**
     * Always false in this stub.
     */
    public boolean isClientSide() { return false; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(null)); }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    /**
     * Does nothing here.
     */
    public void levelEvent(Entity source, int type, BlockPos pos, int data) {}
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.location() + " at " + new Vec3(x, y, z)); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.isAlive() && e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }
    public BlockHitResult clip(ClipContext context) {
        // Samples points, not Minecraft's exact traversal, so corners can be skipped.
        for (double t = 0; t <= 1; t += 0.02) {
            Vec3 p = context.from().add(context.to().subtract(context.from()).scale(t));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (blocks.containsKey(pos)) return new BlockHitResult(pos, HitResult.Type.BLOCK);
        }
        return new BlockHitResult(null, HitResult.Type.MISS);
    }
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            // Passengers never tick here.
            if (!entity.isAlive() || entity.isPassenger()) continue;
            entity.tickCount++;
            entity.tick();
        }
        entities.removeIf(e -> !e.isAlive());
    }
}
