/*
 * Loads the mod once as a dedicated server, over a config file written before loading with some
 * values out of range. The tests check which proxy and bus handlers are set up, that no class
 * under net/minecraft/client or of the mod's client side got loaded, how the config values were
 * read, and when the damage handler cancels hurt and death events.
 */
package RalsaTro.DWE;

import static org.junit.Assert.*;

import RalsaTro.DWE.common.ModMain;
import RalsaTro.DWE.common.proxy.CommonProxy;
import RalsaTro.DWE.common.utils.ConfigReader;
import RalsaTro.DWE.items.ItemRegistry;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod loaded once on a dedicated server by the host's start, over a config file a user edited.
 */
public class DedicatedServerTest {
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    @BeforeClass
    public static void load() throws Exception {
        File config = new File(game.getRoot(), "config/dragonwingselytra.cfg");
        config.getParentFile().mkdirs();
        // boostChance 1.5 and levelsRequired 0 lie outside their allowed ranges;
        // configValuesComeFromTheFileHeldToTheirRange expects both read as 1.
        Files.write(config.toPath(), Arrays.asList("\"dragon wings\" {", "B:wallCollision=true", "B:instantFlight=true",
                "B:boostDragonHead=false", "S:boostChance=1.5", "I:levelsRequired=0", "}"));
        Loader.load(Side.SERVER, game.getRoot(), ModMain.class);
    }

    @Test
    public void loadsOnADedicatedServerWithoutClientClasses() throws Exception {
        assertEquals(CommonProxy.class, ModMain.proxy.getClass());
        // Same order as on the client, without DragonFlightHandlerClient and TooltipHandler.
        assertEquals(Arrays.asList("MainRegistry", "DamageHandler", "AnvilCraftingHandler", "DragonFlightHandlerServer"),
                MinecraftForge.EVENT_BUS.handlers().stream().map(h -> (h instanceof Class ? (Class<?>) h : h.getClass()).getSimpleName()).collect(Collectors.toList()));
        Method findLoadedClass = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
        // findLoadedClass is protected; called by reflection it reports whether this loader
        // already loaded a class without loading it, as Class.forName would.
        findLoadedClass.setAccessible(true);
        Path stubs = Paths.get(World.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Where World's classes come from: a folder, or a jar opened as a zip file system, so both
        // are walked the same way.
        Path root = Files.isDirectory(stubs) ? stubs : FileSystems.newFileSystem(stubs, (ClassLoader) null).getPath("/");
        List<String> client;
        try (Stream<Path> files = Files.walk(root.resolve("net/minecraft/client"))) {
            // Each .class path becomes a binary class name, with slashes turned into dots; nested
            // classes keep their $ part.
            client = files.filter(f -> f.toString().endsWith(".class")).map(f -> root.relativize(f).toString().replace(".class", "").replace('/', '.')).collect(Collectors.toList());
        }
        client.addAll(Arrays.asList("RalsaTro.DWE.common.proxy.ClientProxy", "RalsaTro.DWE.common.handler.DragonFlightHandlerClient",
                "RalsaTro.DWE.common.handler.TooltipHandler", "RalsaTro.DWE.render.models.LayerRendererWings", "RalsaTro.DWE.render.models.ModelDragonWings"));
        // Guards against an empty walk, which would let the loop below pass without checking
        // anything.
        assertTrue(client.contains("net.minecraft.client.Minecraft"));
        for (String name : client) {
            // Non-null means loading the mod on the server pulled this client class in.
            assertNull(name, findLoadedClass.invoke(getClass().getClassLoader(), name));
        }
    }

    @Test
    public void configValuesComeFromTheFileHeldToTheirRange() {
        // 1.5 came out as 1 and 0 as 1, so each number is held to its range; the three booleans
        // are read as written.
        assertEquals(Arrays.asList(true, true, false, 1F, 1), Arrays.asList(ConfigReader.wallCollision, ConfigReader.instantFlight, ConfigReader.boostDragonHead, ConfigReader.boostChance, ConfigReader.levelsRequired));
    }

    @Test
    public void fallAndWallDamageAreCancelledForPlayersWearingWings() {
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemRegistry.DRAGON_WINGS));
        // post returns true when a cancelable event was cancelled: the first source is cancelled
        // for a player wearing the wing item, the generic one is not.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, DamageSource.field_76379_h)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, new DamageSource("generic"))));
        ItemStack chestplate = new ItemStack(new ItemArmor(ItemRegistry.MAT_DRAGONWING, 0, EntityEquipmentSlot.CHEST));
        player.func_184201_a(EntityEquipmentSlot.CHEST, chestplate);
        // An untagged chestplate leaves the death event alone; tagging the same stack with enabled
        // makes the event cancelled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, DamageSource.field_188406_j)));
        chestplate.func_190925_c("DWE.dragonWings").func_74757_a("enabled", true);
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, DamageSource.field_188406_j)));
    }

    @Test
    public void wingsTaggedWithoutEnabledGiveNoProtection() {
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        ItemStack wings = new ItemStack(ItemRegistry.DRAGON_WINGS);
        wings.func_190925_c("DWE.dragonWings");
        player.func_184201_a(EntityEquipmentSlot.CHEST, wings);
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, DamageSource.field_76379_h)));
    }
}
