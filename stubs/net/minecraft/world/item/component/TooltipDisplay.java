// MC stand-in.
package net.minecraft.world.item.component;

public interface TooltipDisplay {
    TooltipDisplay DEFAULT = new TooltipDisplay() {};
}
