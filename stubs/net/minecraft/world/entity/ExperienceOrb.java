// MC stand-in.
package net.minecraft.world.entity;

public class ExperienceOrb extends Entity {
    int value;
    public ExperienceOrb(net.minecraft.world.level.Level level, double x, double y, double z, int value) { super(level, 0.5F, x, y, z); this.value = value; }
    /**
     * No pickup delay or mending here.
     */
    public void playerTouch(net.minecraft.world.entity.player.Player player) { player.totalExperience += value; discard(); }
}
