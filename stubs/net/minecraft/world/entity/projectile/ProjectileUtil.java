// MC stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public interface ProjectileUtil {
    static EntityHitResult getEntityHitResult(net.minecraft.world.level.Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, java.util.function.Predicate<Entity> filter) {
        // Overlap with the ray's enclosing box, not Minecraft's exact ray clip.
        AABB ray = new AABB(from.x, from.y, from.z, from.x, from.y, from.z).expandTowards(to.subtract(from));
        return level.getEntitiesOfClass(Entity.class, box).stream().filter(e -> e != projectile && filter.test(e) && e.getBoundingBox().inflate(0.3).intersects(ray))
                .min(java.util.Comparator.comparingDouble(e -> e.position().subtract(from).lengthSqr())).map(EntityHitResult::new).orElse(null);
    }
}
