// Fabric API stand-in; buildOutput is the game's side.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public interface CreativeModeTabEvents {
    Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();
    static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event<>()); }
    /**
     * Holds only listener-added items; the game's tab also lists vanilla ones.
     */
    static List<Item> buildOutput(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        modifyOutputEvent(tab).forEach(listener -> listener.modifyOutput(items::add));
        return items;
    }
    interface ModifyOutput {
        void modifyOutput(CreativeModeTab.Output output);
    }
}
