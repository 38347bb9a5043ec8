/*
 * Starts the mod once as a client through Loader.load, then drives its handlers by posting events
 * on the Forge bus and checks registration, drops, anvil results, removing wings, gliding, the
 * head boost, tooltips and the wing layer. Before each test, connect builds new client and server
 * worlds and players and points the client's connection at the new server player, so requests the
 * client sends act on serverPlayer. The ConfigReader fields are static, so a value one test sets
 * stays for the next unless reset.
 */
package RalsaTro.DWE;

import static org.junit.Assert.*;

import RalsaTro.DWE.common.ModMain;
import RalsaTro.DWE.common.handler.DragonFlightHandlerServer;
import RalsaTro.DWE.common.handler.sync.PacketFlightRequest;
import RalsaTro.DWE.common.handler.sync.PacketWingUncraft;
import RalsaTro.DWE.common.proxy.ClientProxy;
import RalsaTro.DWE.common.registry.MainRegistry;
import RalsaTro.DWE.common.utils.ConfigReader;
import RalsaTro.DWE.items.ItemRegistry;
import RalsaTro.DWE.render.models.LayerRendererWings;
import RalsaTro.DWE.render.models.ModelDragonWings;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod loaded once on the client by the host's start, with the integrated server's player behind the connection.
 */
public class ClientTest {
    /**
     * One temporary game folder for the whole class, because the mod is loaded only once; loading
     * writes the config file under it, as loadsOnTheClient checks.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();
    private World serverWorld;
    private EntityPlayerSP player;
    private EntityPlayerMP serverPlayer;
    private static List<Object> configAtLoad;

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(Side.CLIENT, game.getRoot(), ModMain.class);
        // Read here, before any test runs, because tests overwrite these static fields.
        configAtLoad = Arrays.asList(ConfigReader.wallCollision, ConfigReader.instantFlight, ConfigReader.boostDragonHead, ConfigReader.boostChance, ConfigReader.levelsRequired);
    }

    @Before
    public void connect() {
        serverWorld = new World(false);
        player = new EntityPlayerSP(new World(true));
        serverPlayer = new EntityPlayerMP(serverWorld);
        // Points the client's connection at this test's new server player, so requests sent by
        // client-side handlers act on serverPlayer and serverWorld rather than on objects left
        // from an earlier test.
        Minecraft.func_71410_x().serverConnection = new NetHandlerPlayServer(serverPlayer);
        // Reset because glideStopsAtAWallOnlyWithWallCollision_andOnCreativeFlight turns it on and
        // the field is shared by all tests.
        ConfigReader.wallCollision = false;
    }

    @Test
    public void loadsOnTheClient() {
        assertEquals(ClientProxy.class, ModMain.proxy.getClass());
        assertNotNull(ModMain.instance);
        assertTrue(new File(game.getRoot(), "config/dragonwingselytra.cfg").isFile());
        // The defaults a freshly written config gives, in the order captured in load.
        assertEquals(Arrays.asList(false, false, true, 0.2F, 20), configAtLoad);
        // Registration order is discriminator order, so PacketFlightRequest comes before
        // PacketWingUncraft.
        assertEquals(Arrays.asList(PacketFlightRequest.class, PacketWingUncraft.class), new ArrayList<>(NetworkRegistry.INSTANCE.channels.get("messiahdwe").messages.values()));
        assertSame(ItemRegistry.DRAGON_WINGS, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dragonwingselytra", "dragonwings")));
        assertEquals("dragonwingselytra:dragonwings#inventory", ModelLoader.models.get(ItemRegistry.DRAGON_WINGS).get(0).toString());
        assertTrue(renderer("default").field_177097_h.get(0) instanceof LayerRendererWings);
        assertTrue(renderer("slim").field_177097_h.get(0) instanceof LayerRendererWings);
        // Bus handlers in registration order; one registered as a Class shows that class's simple
        // name, an instance its runtime class's name. DedicatedServerTest expects this list
        // without the two client-only handlers.
        assertEquals(Arrays.asList("MainRegistry", "DamageHandler", "AnvilCraftingHandler", "DragonFlightHandlerClient", "DragonFlightHandlerServer", "TooltipHandler"),
                MinecraftForge.EVENT_BUS.handlers().stream().map(h -> (h instanceof Class ? (Class<?>) h : h.getClass()).getSimpleName()).collect(Collectors.toList()));
    }

    @Test
    public void dragonDropsItsWingsAndByChanceItsHead() {
        ConfigReader.boostDragonHead = true;
        // With chance 1 the test expects the head on every run, so the outcome does not hang on a
        // random roll.
        ConfigReader.boostChance = 1F;
        EntityDragon dragon = new EntityDragon(serverWorld);
        dragon.field_70165_t = 7;
        List<EntityItem> drops = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(dragon, drops));
        assertEquals(Arrays.asList("Dragon Wings", "Dragon Head"), names(drops));
        assertEquals(7, drops.get(0).field_70165_t, 0);
        assertEquals(Collections.emptyList(), drops(new EntityLivingBase(serverWorld)));
    }

    @Test
    public void noHeadDropsWithChanceZeroOrWhenSwitchedOff() {
        ConfigReader.boostDragonHead = true;
        ConfigReader.boostChance = 0F;
        assertEquals(Collections.singletonList("Dragon Wings"), drops(new EntityDragon(serverWorld)));
        ConfigReader.boostDragonHead = false;
        // Switched off, no head drops even though chance 1 would otherwise give it.
        ConfigReader.boostChance = 1F;
        assertEquals(Collections.singletonList("Dragon Wings"), drops(new EntityDragon(serverWorld)));
    }

    @Test
    public void anvilImbuesAChestplateWithWingsAndAHelmetWithTheHead() {
        ItemStack chestplate = armor(EntityEquipmentSlot.CHEST);
        AnvilUpdateEvent event = anvil(chestplate, wings());
        // Same item, but the tag sits only on the output while the input chestplate stays
        // untagged, so the output is a different stack.
        assertSame(chestplate.func_77973_b(), event.getOutput().func_77973_b());
        assertTrue(event.getOutput().func_179543_a("DWE.dragonWings").func_74764_b("enabled"));
        assertNull(chestplate.func_179543_a("DWE.dragonWings"));
        assertEquals(ConfigReader.levelsRequired, event.getCost());
        assertEquals(1, event.getMaterialCost());
        assertNotNull(anvil(armor(EntityEquipmentSlot.HEAD), dragonHead()).getOutput().func_179543_a("DWE.dragonWings"));
    }

    @Test
    public void anvilRejectsTaggedArmorAndOtherPairs() {
        // The shared empty stack means no result: already imbued armor, two wing items, a helmet
        // with a skull of another damage value, and a chestplate with a head all give none.
        assertSame(ItemStack.field_190927_a, anvil(imbued(EntityEquipmentSlot.CHEST), wings()).getOutput());
        assertSame(ItemStack.field_190927_a, anvil(wings(), wings()).getOutput());
        assertSame(ItemStack.field_190927_a, anvil(armor(EntityEquipmentSlot.HEAD), new ItemStack(Items.field_151144_bL, 1, 0)).getOutput());
        assertSame(ItemStack.field_190927_a, anvil(armor(EntityEquipmentSlot.CHEST), dragonHead()).getOutput());
    }

    @Test
    public void sneakLeftClickTakesTheWingsOffOnTheServer() {
        hold(imbued(EntityEquipmentSlot.CHEST));
        player.func_70095_a(true);
        // Posted on the client, but the effect is checked on the server's copies, so this passes
        // only if the request reaches serverPlayer through the connection set in connect.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
        assertNull(serverPlayer.func_184614_ca().func_179543_a("DWE.dragonWings"));
        assertEquals(Collections.singletonList("Dragon Wings"), names(serverWorld.field_72996_f));
    }

    @Test
    public void takingOffNeedsSneakingAndATag_aHelmetGivesTheHead() {
        hold(imbued(EntityEquipmentSlot.HEAD));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
        player.func_70095_a(true);
        hold(armor(EntityEquipmentSlot.HEAD));
        // Sneaking with an untagged helmet does nothing either; the empty world below covers both
        // clicks.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
        assertEquals(Collections.emptyList(), serverWorld.field_72996_f);
        hold(imbued(EntityEquipmentSlot.HEAD));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
        assertEquals(Collections.singletonList("Dragon Head"), names(serverWorld.field_72996_f));
    }

    @Test
    public void jumpingWhileFallingWithWingsGlidesUntilLanding() {
        wear(wings());
        startGlide();
        // Both server ticks stay elytra flying only because the handler sets the flag again after
        // serverTick clears it.
        assertTrue(serverTick());
        assertTrue(serverTick());
        serverPlayer.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
        assertFalse("the server flies only a player who wears the wings", serverTick());
        // The client lands; its next tick should send the request that stops the glide.
        player.field_70122_E = true;
        tick();
        assertFalse(serverTick());
        DragonFlightHandlerServer.flight.remove(serverPlayer);
        tick();
        assertNull("false is sent once per landing", DragonFlightHandlerServer.flight.get(serverPlayer));
        // Only a weak reference is kept here; once connect replaces the fields, a strong reference
        // anywhere in the mod, such as a key in the flight map, would keep this player alive.
        WeakReference<EntityPlayerMP> left = new WeakReference<>(serverPlayer);
        connect(); // the player leaves, another joins
        // Up to 20 collections, since one System.gc call is only a request and need not clear the
        // reference.
        for (int i = 0; i < 20 && left.get() != null; i++) System.gc();
        assertNull("a player who left is not kept", left.get());
    }

    @Test
    public void glideStartsOnlyOnTheTickTheJumpKeyGoesDown_andNeedsWings() {
        player.field_70181_x = -0.5;
        player.field_71158_b.field_78901_c = true;
        player.func_184201_a(EntityEquipmentSlot.CHEST, wings());
        tick();
        tick();
        // The key was already down on the first tick, which only records it, and still down on the
        // second, so no press was seen and nothing was sent.
        assertNull("first tick records, then the key is held", DragonFlightHandlerServer.flight.get(serverPlayer));
        player.func_184201_a(EntityEquipmentSlot.CHEST, armor(EntityEquipmentSlot.CHEST));
        player.field_71158_b.field_78901_c = false;
        tick();
        player.field_71158_b.field_78901_c = true;
        tick();
        // A fresh press without wings sends false instead of starting a glide.
        assertEquals(false, DragonFlightHandlerServer.flight.get(serverPlayer));
    }

    @Test
    public void glideStopsAtAWallOnlyWithWallCollision_andOnCreativeFlight() {
        wear(imbued(EntityEquipmentSlot.CHEST));
        startGlide();
        player.field_70123_F = true;
        tick();
        assertTrue(serverTick());
        ConfigReader.wallCollision = true;
        tick();
        // Wall contact ends the glide only once wallCollision is on; with it off, the same contact
        // above kept it going.
        assertFalse(serverTick());
        player.field_70123_F = false;
        player.field_71158_b.field_78901_c = false;
        tick();
        player.field_71158_b.field_78901_c = true;
        tick();
        // Away from the wall, releasing and pressing the key again restarts the glide.
        assertTrue(serverTick());
        player.field_71075_bZ.field_75100_b = true;
        tick();
        // Setting this capability flag ends the glide on the next tick.
        assertFalse(serverTick());
    }

    @Test
    public void dragonHeadBoostsTheGlideTowardTheLook() {
        player.func_184201_a(EntityEquipmentSlot.CHEST, wings());
        player.func_184201_a(EntityEquipmentSlot.HEAD, dragonHead());
        // Worked through boostedMotionX: look x is -1, so 0.2 + (-1)(0.1) + ((-1)(1.5) - 0.2)(0.5)
        // = 0.1 - 0.85 = -0.75. An imbued helmet counts as a head too; a plain helmet leaves the
        // motion at 0.2.
        assertEquals(-0.75, boostedMotionX(), 1e-9);
        player.func_184201_a(EntityEquipmentSlot.HEAD, imbued(EntityEquipmentSlot.HEAD));
        assertEquals(-0.75, boostedMotionX(), 1e-9);
        player.func_184201_a(EntityEquipmentSlot.HEAD, armor(EntityEquipmentSlot.HEAD));
        assertEquals(0.2, boostedMotionX(), 1e-9);
    }

    @Test
    public void imbuedArmorTooltipsNameTheWingsAndTheHead() {
        assertEquals(Arrays.asList("\u00a74Imbued with Dragon Wings", "\u00a7dWear a Dragon Head to boost your flight"), tooltip(imbued(EntityEquipmentSlot.CHEST)));
        assertEquals(Collections.singletonList("\u00a74Imbued with a Dragon Head"), tooltip(imbued(EntityEquipmentSlot.HEAD)));
        assertEquals(Collections.emptyList(), tooltip(armor(EntityEquipmentSlot.CHEST)));
    }

    @Test
    public void wingLayerDrawsTheWingsForAnImbuedChestplate() {
        RenderPlayer renderer = renderer("slim");
        player.func_184201_a(EntityEquipmentSlot.CHEST, wings());
        renderer.func_76986_a(player, 0, 0, 0, 0F, 1F);
        // A plain wing item in the chest slot is not imbued armor, so the layer binds no texture.
        assertNull(renderer.boundTexture);
        ModelDragonWings model = (ModelDragonWings) ModMain.proxy.getArmorModel(0);
        // The proxy hands out one shared model, so an angle set here on its body should be copied
        // onto the wings when the layer renders.
        model.field_78115_e.field_78796_g = 0.5F;
        player.func_184201_a(EntityEquipmentSlot.CHEST, imbued(EntityEquipmentSlot.CHEST));
        renderer.func_76986_a(player, 0, 0, 0, 0F, 1F);
        assertEquals(new ResourceLocation("dragonwingselytra", "textures/models/armor/dragonwings_layer_1.png"), renderer.boundTexture);
        // The body's angle reached the left wing, showing the layer drew through the shared model.
        assertEquals(0.5F, model.leftWing.field_78796_g, 0F);
    }

    @Test
    public void wornWingsUseTheProxysModel() {
        assertTrue(ItemRegistry.DRAGON_WINGS.getArmorModel(player, wings(), EntityEquipmentSlot.CHEST, null) instanceof ModelDragonWings);
        assertSame(ModMain.proxy.getArmorModel(0), ItemRegistry.DRAGON_WINGS.getArmorModel(player, wings(), EntityEquipmentSlot.CHEST, null));
    }

    @Test
    public void creativeTabShowsTheWingsAndNamesComeFromTheLangFile() {
        assertSame(ItemRegistry.DRAGON_WINGS, MainRegistry.tab.func_78016_d().func_77973_b());
        assertSame(MainRegistry.tab, ItemRegistry.DRAGON_WINGS.func_77640_w());
        assertEquals("Dragon Wings Elytra", I18n.func_135052_a(MainRegistry.tab.func_78024_c()));
        assertEquals("Dragon Wings", wings().func_82833_r());
    }

    @Test
    public void skullOfAnyDamageIsOreSkull() {
        ItemStack ore = OreDictionary.getOres("skull").get(0);
        assertSame(Items.field_151144_bL, ore.func_77973_b());
        // Registered with the wildcard damage value, so a skull of any damage matches the skull
        // ore name.
        assertEquals(OreDictionary.WILDCARD_VALUE, ore.func_77952_i());
    }

    private static ItemStack wings() {
        return new ItemStack(ItemRegistry.DRAGON_WINGS);
    }

    private static ItemStack dragonHead() {
        return new ItemStack(Items.field_151144_bL, 1, 5);
    }

    private static ItemStack armor(EntityEquipmentSlot slot) {
        // A new ItemArmor on each call, so two calls give stacks of different items; only the slot
        // tells chestplates from helmets.
        return new ItemStack(new ItemArmor(ItemRegistry.MAT_DRAGONWING, 0, slot));
    }

    private static ItemStack imbued(EntityEquipmentSlot slot) {
        ItemStack stack = armor(slot);
        // The mark the mod checks: a DWE.dragonWings compound with an enabled flag;
        // DedicatedServerTest shows a compound without the flag does not count.
        stack.func_190925_c("DWE.dragonWings").func_74757_a("enabled", true);
        return stack;
    }

    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private List<String> drops(EntityLivingBase entity) {
        List<EntityItem> drops = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops));
        return names(drops);
    }

    private static List<String> names(List<?> items) {
        // Each element is cast to an item entity, so a list holding anything else throws
        // ClassCastException; the names are the display names of the dropped stacks.
        return items.stream().map(item -> ((EntityItem) item).func_92059_d().func_82833_r()).collect(Collectors.toList());
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, lines));
        return lines;
    }

    private static RenderPlayer renderer(String skin) {
        return Minecraft.func_71410_x().func_175598_ae().getSkinMap().get(skin);
    }

    /** The held item, on the client and, as synced, on the server. */
    private void hold(ItemStack stack) {
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        // The server gets a copy, so a change the server makes to its stack does not show on the
        // client's.
        serverPlayer.func_184201_a(EntityEquipmentSlot.MAINHAND, stack.func_77946_l());
    }

    /** The chestplate, on the client and, as synced, on the server. */
    private void wear(ItemStack stack) {
        player.func_184201_a(EntityEquipmentSlot.CHEST, stack);
        serverPlayer.func_184201_a(EntityEquipmentSlot.CHEST, stack.func_77946_l());
    }

    private void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
    }

    /** The host clears the elytra flag each tick of a player who wears no elytra; then the handlers tick. */
    private boolean serverTick() {
        serverPlayer.elytraFlying = false;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(serverPlayer));
        return serverPlayer.func_184613_cA();
    }

    /** Falling, the first tick only records, then the jump key goes down. */
    private void startGlide() {
        player.field_70181_x = -0.5;
        tick();
        player.field_71158_b.field_78901_c = true;
        tick();
    }

    /** One tick elytra-flying along -x from a motion of 0.2: per axis v += d*0.1 + (d*1.5 - v)*0.5. */
    private double boostedMotionX() {
        player.elytraFlying = true;
        // Yaw 90 with pitch 0 gives a look vector of about (-1, 0, 0) from Entity's look method,
        // so only x changes noticeably.
        player.field_70177_z = 90F;
        player.field_70159_w = 0.2;
        tick();
        return player.field_70159_w;
    }
}
