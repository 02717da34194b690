/*
 * Drives the item through a small in-memory world and checks the outcome. startMod runs the "main"
 * and "client" entrypoints once for the class. throwFromSlot3 places the player, puts the item in
 * slot 3, uses it and returns the thrown entity, and tick then runs the level until that entity is
 * gone.
 */
package de.rennera.pickarang;

import static de.rennera.pickarang.PickarangMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;

class PickarangTest {
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    final Inventory inventory = player.getInventory();

    @BeforeAll
    static void startMod() throws Exception {
        StandInLoader.start("main");
        StandInLoader.start("client");
    }

    PickarangEntity throwFromSlot3() {
        player.setPos(0.5, 0, 0.5);
        level.addFreshEntity(player);
        inventory.setItem(3, new ItemStack(PICKARANG));
        inventory.setSelectedSlot(3);
        PICKARANG.use(level, player, InteractionHand.MAIN_HAND);
        // Relies on use adding the thrown entity last, as PickarangItem.use does on a server
        // level.
        return (PickarangEntity) level.entities.get(level.entities.size() - 1);
    }

    void tick(Entity pickarang) {
        while (pickarang.isAlive()) level.tick();
    }

    @Test
    void startRegistersAndFillsTheTabAndDatagenWritesTheRecipe(@org.junit.jupiter.api.io.TempDir Path output) throws Exception {
        assertSame(PICKARANG_PICKUP, BuiltInRegistries.SOUND_EVENT.getValue(PICKARANG_PICKUP_ID));
        assertSame(PICKARANG_THROW, BuiltInRegistries.SOUND_EVENT.getValue(PICKARANG_THROW_ID));
        // Checked before main re-runs the entrypoints below, which could register the tab listener
        // again.
        assertEquals(List.of(PICKARANG), CreativeModeTabEvents.buildOutput(CreativeModeTabs.TOOLS_AND_UTILITIES));
        // main checks only that this property exists, so an empty value enables the datagen pass.
        System.setProperty("fabric-api.datagen", "");
        System.setProperty("fabric-api.datagen.output-dir", output.toString());
        StandInLoader.main(null);
        String recipe = "data/pickarang_sample/recipe/pickarang.json";
        // Compared with the copy in src/main/generated, so a recipe change needs that file
        // regenerated.
        assertEquals(Files.readString(Path.of("src/main/generated", recipe)), Files.readString(output.resolve(recipe)));
    }

    @Test
    void throwIntoStoneIsDrawnBreaksItAndReturnsWornWithTheDrop() {
        level.blocks.put(new BlockPos(0, 1, 5), new Block(1.5F, Items.COBBLESTONE).defaultBlockState());
        PickarangEntity pickarang = throwFromSlot3();
        assertTrue(inventory.getItem(3).isEmpty());
        var renderer = EntityRendererRegistry.PROVIDERS.get(PICKARANG_ENTITY).create(new EntityRendererProvider.Context());
        level.tick();
        assertEquals(List.of(), renderer.frame(pickarang));
        level.tick();
        // Nothing is drawn on the first tick; from the second tick on, one model resolved from the
        // item's asset file is drawn.
        assertEquals("pickarang_sample:item/pickarang", renderer.frame(pickarang).get(0).model().toString());
        // Expected pose: lifted 0.2, turned 90 degrees about x, spun π/4.5 (40 degrees) about z,
        // with each entry within 1e-5.
        assertTrue(new org.joml.Matrix4f().translate(0, 0.2F, 0).rotateX((float) Math.PI / 2).rotateZ((float) Math.PI / 4.5F).equals(renderer.frame(pickarang).get(0).pose(), 1.0E-5F));
        tick(pickarang);
        // Back in slot 3 with one point of wear from the block; the block's drop lands in slot 0,
        // the first empty slot.
        assertEquals(1, inventory.getItem(3).getDamageValue());
        assertTrue(inventory.getItem(0).is(Items.COBBLESTONE));
        assertEquals(List.of(PICKARANG_THROW_ID + " at (0.50, 0.00, 0.50)", PICKARANG_PICKUP_ID + " at (0.50, 0.00, 0.50)"), level.sounds);
        // The second tooltip line is the gray description, translated from the language file;
        // other items get no such line.
        var line = inventory.getItem(3).getTooltipLines(null, null, null).get(1);
        assertEquals("Thrown, it hits and flies back. GRAY", line.getString() + " " + line.getStyle());
        assertEquals(1, inventory.getItem(0).getTooltipLines(null, null, null).size());
    }

    @Test
    void mobHitHurtsAsThePlayerAndAFullInventoryGetsTheReturnDropped() {
        LivingEntity mob = EntityType.ZOMBIE.create(level);
        mob.setPos(0.5, 0, 4.5);
        level.addFreshEntity(mob);
        level.addFreshEntity(new ItemEntity(level, 1.5, 1, 5.5, new ItemStack(Items.STICK)));
        level.addFreshEntity(new ExperienceOrb(level, -0.5, 1, 5.5, 5));
        PickarangEntity pickarang = throwFromSlot3();
        // Filled after the throw, so even slot 3 is taken when the pickarang returns.
        for (int slot = 0; slot < 36; slot++) inventory.setItem(slot, new ItemStack(Items.COBBLESTONE));
        tick(pickarang);
        assertEquals(17, mob.getHealth());
        assertSame(player, mob.getLastDamageSource().getEntity());
        // With no room, the pickarang and the stick it brought back drop at the player, in that
        // order; the orb's 5 points still count.
        assertEquals(List.of(PICKARANG, Items.STICK), level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox()).stream().map(e -> e.getItem().getItem()).toList());
        assertEquals(5, player.totalExperience);
    }

    @Test
    void turnsBackAfter20TicksAndDropsWithTheOwnerGone() {
        PickarangEntity pickarang = throwFromSlot3();
        // In open air it stays outbound for 20 ticks and turns back on the 21st.
        for (int tick = 0; tick < 20; tick++) level.tick();
        assertFalse(pickarang.isReturning());
        level.tick();
        assertTrue(pickarang.isReturning());
        // Without the owner, the next tick leaves it as an item at its last position, expected to
        // be the level's first entity.
        player.discard();
        level.tick();
        assertEquals(pickarang.position().toString(), level.entities.get(0).position().toString());
        assertTrue(((ItemEntity) level.entities.get(0)).getItem().is(PICKARANG));
    }

    @Test
    void bedrockStaysAndAReloadKeepsStackSlotAndReturning() {
        level.blocks.put(new BlockPos(0, 1, 5), new Block(-1, null).defaultBlockState());
        PickarangEntity pickarang = throwFromSlot3();
        while (!pickarang.isReturning()) level.tick();
        ValueOutput saved = new ValueOutput();
        pickarang.saveWithoutId(saved);
        pickarang.discard();
        PickarangEntity loaded = PICKARANG_ENTITY.create(level);
        // load restores only the additional data, so the copy starts at the origin, beside the
        // player.
        loaded.load(new ValueInput(saved));
        loaded.setOwner(player);
        level.addFreshEntity(loaded);
        level.tick();
        assertTrue(inventory.getItem(3).is(PICKARANG));
        assertEquals(0, inventory.getItem(3).getDamageValue());
        assertEquals(1, level.blocks.size());
    }
}
