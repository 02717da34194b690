/*
 * Injects into Item's tooltip building to add a gray translated description line for the
 * pickarang; the callback never cancels, so the method's own body still runs afterwards.
 */
package de.rennera.pickarang.mixin;

import de.rennera.pickarang.PickarangMod;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Item.class)
public class PickarangTooltipMixin {
    /**
     * HEAD runs this before the original body, so the description precedes any lines that body
     * appends.
     */
    @Inject(method = "appendHoverText", at = @At("HEAD"))
    private void onAppendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag, CallbackInfo ci) {
        // Adds the description line only to the pickarang's tooltip
        if (stack.is(PickarangMod.PICKARANG)) {
            // Resolved by key from the language files, so each locale supplies its wording.
            Component text = Component.translatable("item.pickarang_nico.pickarang.desc")
                .withStyle(ChatFormatting.GRAY);

            lines.accept(text);
        }
    }
}
