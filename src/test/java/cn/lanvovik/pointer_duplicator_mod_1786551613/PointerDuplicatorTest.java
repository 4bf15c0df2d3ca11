/*
 * JUnit tests that run the mod through the example's helpers, sending copy packets or key presses
 * and comparing the printed inventory or world. The config values, the shift flag and the
 * channel's player are all static, so setUp must restore them before each test or one test's
 * settings would carry into the next. Most assertions compare a single string, such as "[1
 * pointer_duplicator, 10 stone]", built from the non-empty inventory in slot order.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613;

import static cn.lanvovik.pointer_duplicator_mod_1786551613.PointerDuplicatorExample.*;
import static cn.lanvovik.pointer_duplicator_mod_1786551613.PointerDuplicatorMod.MOD_ID;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lanvovik.pointer_duplicator_mod_1786551613.config.ModConfig;
import cn.lanvovik.pointer_duplicator_mod_1786551613.item.ModItems;
import cn.lanvovik.pointer_duplicator_mod_1786551613.networking.*;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts at the default config but no cooldown. */
class PointerDuplicatorTest {
    private static final ModConfig.Common CONFIG = ModConfig.COMMON;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        // Restores every value, including the ones earlier tests changed, before the cooldown
        // override below.
        ModConfig.SPEC.values.values().forEach(PointerDuplicatorTest::reset);
        // Runs after the reset so that its zero replaces the default cooldown.
        CONFIG.useCooldownTicks.set(0);
        Screen.shiftDown = false;
        // A fresh player also rebinds the channel, so packets go to this test's player.
        player = player();
    }

    /**
     * The generic method captures the wildcard type of each ConfigValue<?>, so that getDefault and
     * set agree on T and the call compiles.
     */
    private static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    private void copy(int containerId, int... slots) {
        // Sends one packet per slot, in the order given, all naming the same container id.
        for (int slot : slots) ModMessages.sendToServer(new CopyItemPacket(containerId, slot));
    }

    private void assertInventory(String stacks) {
        // The duplicator held in slot 0 always heads the list, so callers pass only the stacks
        // that follow it, each prefixed with a comma.
        assertEquals("[1 pointer_duplicator" + stacks + "]", inventory(player).toString());
    }

    @Test
    void loadingRegistersTheConfigAndTheItem() {
        var config = ModLoadingContext.get().configs().get(0);
        var item = ModItems.POINTER_DUPLICATOR.get();
        // Defaults are listed in the order the spec defined them.
        assertEquals("COMMON pointer_duplicator.toml [true, true, true, 2, 5, false, 0, DROP_OR_STACK] " + MOD_ID + ":pointer_duplicator PointerDuplicatorItem 64 EPIC",
                config.type() + " " + config.fileName() + " " + config.spec().values.values().stream().map(ForgeConfigSpec.ConfigValue::getDefault).toList()
                        + " " + ModItems.POINTER_DUPLICATOR.getId() + " " + item.getClass().getSimpleName() + " " + item.maxStackSize + " " + item.rarity);
    }

    @Test
    void setupRegistersTheNamedCopyKeyAndTheChannel() throws IOException {
        // Reads the shipped language file from the classpath; if it is missing,
        // getResourceAsStream returns null and the test fails here.
        String lang = new String(getClass().getResourceAsStream("/assets/" + MOD_ID + "/lang/en_us.json").readAllBytes());
        var key = KEYS.mappings().get(0);
        assertEquals("[KeyMapping[name=key." + MOD_ID + ".copy, context=GUI, key=Key[type=KEYSYM, value=82], category=key.categories." + MOD_ID
                + "]] true", KEYS.mappings() + " " + (lang.contains(key.name()) && lang.contains(key.category()) && lang.contains("item." + MOD_ID)));
        var channel = NetworkRegistry.channels.get(ResourceLocation.fromNamespaceAndPath(MOD_ID, "main"));
        var message = channel.messages.get(0);
        assertEquals("1 CopyItemPacket 0 PLAY_TO_SERVER", channel.version + " " + message.type.getSimpleName() + " " + message.id + " " + message.direction);
    }

    @Test
    void theCopyKeyCopiesAFilledSlotAndOtherPressesSendNothing() {
        // The five presses before the shift lock is turned off must copy nothing: key 83 is not
        // the copy key, slot 3 is empty, no slot is hovered, the screen is not a container screen,
        // and shift is held while the lock is on.
        press(player, 83, 0);
        press(player, 82, 3);
        press(player, 82, null);
        FORGE_BUS.post(new ScreenEvent.KeyPressed.Pre(new Screen(), 82, 0));
        Screen.shiftDown = true;
        press(player, 82, 0);
        assertInventory("");
        CONFIG.shiftSafetyLock.set(false);
        press(player, 82, 0);
        assertInventory(", 10 stone");
    }

    @Test
    void copiesAreToppedUpUnderTheMaxStackWithTheirDataNeverOfTheDuplicatorNorForAnotherMenuOrSlot() {
        // The tag set here must survive the copy, which the final assertion checks on the first
        // copied stack.
        player.f_36096_.m_38853_(0).m_7993_().tag = "named";
        // Id 2 names a menu other than the open one, so nothing is copied.
        copy(2, 0);
        // Slots -1 and 4 are outside the menu. The expected result shows 10 stone from slot 0, 24
        // stone from the 40-stone slot, and one sword from slot 2.
        copy(1, -1, 4, 0, 1, 2);
        player.f_36096_.m_38853_(1).item = new ItemStack(STONE, 64);
        player.f_36096_.m_38853_(2).item = new ItemStack(ModItems.POINTER_DUPLICATOR.get());
        // The expected inventory is unchanged by this line, so a full 64-stone stack and a
        // duplicator both give nothing.
        copy(1, 1, 2);
        assertInventory(", 10 stone, 24 stone, 1 iron_sword");
        assertEquals("named", inventory(player).get(1).tag);
    }

    @Test
    void theCooldownHoldsUntilItsTicksPass() {
        CONFIG.useCooldownTicks.set(5);
        // The second copy falls within the five-tick cooldown started by the first, so only 10
        // stone arrive.
        copy(1, 0, 0);
        // Four ticks leave one tick of cooldown, so the next copy is still refused.
        tick(player, 4);
        copy(1, 0);
        assertInventory(", 10 stone");
        tick(player, 1);
        // The fifth tick ends the cooldown, and this copy's 10 stone join the first to make 20.
        copy(1, 0);
        assertInventory(", 20 stone");
    }

    @Test
    void levelsAreCheckedFirstAndChargedOnlyForACopy() {
        CONFIG.xpCostEnabled.set(true);
        CONFIG.xpCost.set(3);
        player.f_36078_ = 2;
        // Two levels are below the cost of three, so nothing is copied and no levels are taken.
        copy(1, 1);
        player.f_36078_ += 3;
        player.f_36096_.m_38853_(0).item = new ItemStack(STONE, 64);
        // With 5 levels, the full 64-stone stack copies nothing and the level count stays at 5, so
        // the cost is only charged when a copy happens.
        copy(1, 0);
        assertEquals(5, player.f_36078_);
        // This copy takes 3 of the 5 levels, leaving 2, and yields the 24 stone expected below.
        copy(1, 1);
        assertEquals(2, player.f_36078_);
        assertInventory(", 24 stone");
    }

    @Test
    void theSwitchesSneakingAndTheHeldItemGateACopy() {
        CONFIG.enableDuplication.set(false);
        copy(1, 0);
        CONFIG.enableDuplication.set(true);
        player.shiftKeyDown = true;
        copy(1, 0);
        player.shiftKeyDown = false;
        // Selected slot 1 is empty, so the duplicator is no longer in the main hand.
        player.m_150109_().selected = 1;
        copy(1, 0);
        assertInventory("");
        // Holding the duplicator in the off hand is enough for the copy to go through, giving the
        // first 10 stone.
        player.m_150109_().offhand = new ItemStack(ModItems.POINTER_DUPLICATOR.get());
        copy(1, 0);
        player.m_150109_().offhand = ItemStack.f_41583_;
        CONFIG.requireHeldItem.set(false);
        // With the held-item rule off, a copy succeeds with no duplicator held, giving 20 stone in
        // all.
        copy(1, 0);
        assertInventory(", 20 stone");
    }

    @Test
    void overflowDropsAboveThePlayerOrFirstMergesIntoNearbyItems() {
        // Slots 1 to 35 hold unstackable swords, so the inventory has no room and each copy must
        // go elsewhere.
        for (int i = 1; i < 36; i++) player.m_150109_().items[i] = new ItemStack(IRON_SWORD);
        var entities = player.m_9236_().entities;
        entities.add(new ItemEntity(player.m_9236_(), 3, 0, 0, new ItemStack(STONE, 60)));
        CONFIG.overflowHandling.set(ModConfig.OverflowHandling.DROP);
        copy(1, 0, 0);
        CONFIG.overflowHandling.set(ModConfig.OverflowHandling.STACK);
        copy(1, 0);
        // DROP adds two new 10-stone entities beside the 60 already there. STACK then tops the 60
        // up to 64 and puts the remaining 6 into the next stack, which becomes 16. The dropped
        // entity's y of 0.5 puts it half a block above the player.
        assertEquals("[64 stone, 16 stone, 10 stone] 0.5", entities.stream().map(e -> ((ItemEntity) e).m_32055_()).toList() + " " + entities.get(1).m_20186_());
    }

    @Test
    void usingTheDuplicatorOnABlockGivesOneOfItsItemUnlessItHasNone() {
        // An air block gives nothing; the stone block then gives exactly one stone.
        useOnBlock(player, new Block(Items.f_41852_));
        useOnBlock(player, new Block(STONE));
        assertInventory(", 1 stone");
    }

    @Test
    void dataGenerationWritesTheShippedHandheldModel(@TempDir Path output) throws IOException {
        generateData(output);
        String model = "assets/" + MOD_ID + "/models/item/pointer_duplicator.json";
        // The generated model must match the shipped file byte for byte, which includes the
        // trailing newline.
        assertEquals(Files.readString(Path.of("src/main/resources", model)), Files.readString(output.resolve(model)));
    }
}
