/*
 * Runs the mod outside the game and drives it like a player would. The static block builds the
 * mod, puts each of three subscriber classes on the mod bus or the Forge bus according to its
 * annotation, then posts key-mapping registration and common setup, so every helper below can
 * assume that loading is done. player() builds a fresh player and menu; press, tick, useOnBlock
 * and generateData then act on it as the game would; inventory shows the result. The test class
 * uses these same helpers, and main prints one pass through them.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613;

import cn.lanvovik.pointer_duplicator_mod_1786551613.client.*;
import cn.lanvovik.pointer_duplicator_mod_1786551613.event.ModBusEvents;
import cn.lanvovik.pointer_duplicator_mod_1786551613.item.ModItems;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host: loads the mod, delivers the game's events and plays a player. */
public class PointerDuplicatorExample {
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus(), FORGE_BUS = new IEventBus();
    /**
     * The backing list is a mutable ArrayList because each registered mapping is appended to it;
     * main and the tests read the mappings back from here.
     */
    public static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent(new ArrayList<>());
    /**
     * Stone stacks to 64 and the sword to 1, which gives copies both a stackable and an
     * unstackable item to work on.
     */
    public static final Item STONE = item("stone", 64), IRON_SWORD = item("iron_sword", 1);

    static {
        new PointerDuplicatorMod();
        for (Class<?> subscriber : List.of(ModBusEvents.class, ModKeyMappings.class, ClientCopyEvents.class)) {
            // A subscriber class without Mod.EventBusSubscriber makes getAnnotation return null
            // and fails here; any bus value other than MOD goes to FORGE_BUS.
            boolean mod = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (mod ? MOD_BUS : FORGE_BUS).register(subscriber);
        }
        // Key registration is posted before setup, and each listener whose parameter type matches
        // the event is called in the order it was registered.
        MOD_BUS.post(KEYS);
        MOD_BUS.post(new FMLCommonSetupEvent());
    }

    private static Item item(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().m_41487_(maxStackSize));
        // Registering under the minecraft namespace lets Item.toString print the bare path, so a
        // stack prints as "10 stone".
        ForgeRegistries.ITEMS.put(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
        return item;
    }

    /** Holds the duplicator; chest menu 1 has 10 stone, 40 stone, a sword, an empty slot. */
    public static ServerPlayer player() {
        // The level is server-side (clientSide false), so the item's useOn reaches the copy
        // handler instead of returning early.
        ServerPlayer player = new ServerPlayer(new Level(false));
        // Inventory slot 0 is also the default selected slot, so the duplicator starts in the main
        // hand.
        player.m_150109_().items[0] = new ItemStack(ModItems.POINTER_DUPLICATOR.get());
        // The menu's id is 1; copy packets that name any other container id refer to a different
        // menu.
        player.f_36096_ = new AbstractContainerMenu(1);
        for (ItemStack stack : List.of(new ItemStack(STONE, 10), new ItemStack(STONE, 40), new ItemStack(IRON_SWORD), ItemStack.f_41583_)) {
            // addSlot numbers the slots 0 to 3 in insertion order, so slot 3 holds the empty
            // stack.
            player.f_36096_.addSlot(new Slot(stack));
        }
        // Each call rebinds the main channel to the newest player, so only the last player built
        // receives what that channel delivers.
        NetworkRegistry.channels.get(ResourceLocation.fromNamespaceAndPath(PointerDuplicatorMod.MOD_ID, "main")).connected = player;
        return player;
    }

    public static void press(ServerPlayer player, int keyCode, Integer slot) {
        // A null slot means no slot is hovered; an index outside 0 to 3 throws from the list
        // lookup.
        Slot hovered = slot == null ? null : player.f_36096_.m_38853_(slot);
        FORGE_BUS.post(new ScreenEvent.KeyPressed.Pre(new AbstractContainerScreen<>(player.f_36096_, hovered), keyCode, 0));
    }

    public static void tick(ServerPlayer player, int ticks) {
        // Each tick takes one off every cooldown and drops those that reach zero, so a five-tick
        // cooldown has ended after five calls.
        for (int i = 0; i < ticks; i++) player.m_36335_().tick();
    }

    public static void useOnBlock(ServerPlayer player, Block block) {
        // The position is fixed, so each call replaces the block that the previous call placed
        // there.
        BlockPos pos = new BlockPos(0, 64, 0);
        player.m_9236_().blocks.put(pos, new BlockState(block));
        ModItems.POINTER_DUPLICATOR.get().m_6225_(new UseOnContext(player, player.m_9236_(), pos));
    }

    public static void generateData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        // Only providers that listeners added with run set to true are written, in the order they
        // were added.
        generator.run();
    }

    public static List<ItemStack> inventory(ServerPlayer player) {
        // Air stacks and stacks with count zero or less are dropped, and slot order is kept, so
        // the duplicator in slot 0 is listed first.
        return Arrays.stream(player.m_150109_().items).filter(stack -> !stack.m_41619_()).toList();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(ModItems.POINTER_DUPLICATOR.getId() + " " + ModLoadingContext.get().configs().get(0).fileName() + " " + KEYS.mappings());
        ServerPlayer player = player();
        for (int slot = 0; slot < 3; slot++) {
            // Key code 82 is the copy key registered at setup; the five ticks after each press let
            // a cooldown of up to five ticks end before the next press.
            press(player, 82, slot);
            System.out.println("R over " + player.f_36096_.m_38853_(slot).m_7993_() + ": " + inventory(player));
            tick(player, 5);
        }
        useOnBlock(player, new Block(STONE));
        System.out.println("Used on stone: " + inventory(player));
        generateData(Path.of("target/generated"));
        System.out.println("Model: target/generated/assets/" + PointerDuplicatorMod.MOD_ID + "/models/item/pointer_duplicator.json");
    }
}
