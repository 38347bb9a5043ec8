/*
 * Static helpers for logging, checking blocks and tile entities at a position, choosing a text
 * colour for a rarity level and building potion stacks.
 */
package RalsaTro.DWE.common.utils;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Utils {

    /**
     * Created by getLog on its first call, named after the mod id, then reused on later calls.
     */
    private static Logger log;

    public static Logger getLog() {
        if (log == null) {
            log = LogManager.getFormatterLogger(Reference.MODID);
        }
        return log;
    }

    /**
     * Checks if the Tile Entity at a position is a direct child class of something
     */
    public static boolean isInstanceOfTE(World world, BlockPos pos, Class<? extends TileEntity> te) {
        // Only the immediate superclass is compared: a tile entity of class C extending B
        // extending te gives false, and an instance of te itself also gives false.
        return (world.func_175625_s(pos) != null && world.func_175625_s(pos).getClass().getSuperclass().equals(te));
    }

    /**
     * Checks if the Tile Entity at a position is equal to something
     */
    public static boolean isEqualToTE(World world, BlockPos pos, Class<? extends TileEntity> te) {
        // Exact class match, so subclasses of te do not count.
        return (world.func_175625_s(pos) != null && world.func_175625_s(pos).getClass().equals(te));
    }

    public static boolean hasBlockAndEntity(World world, BlockPos pos, Class<? extends TileEntity> te, Block block) {
        // Requires both the exact block and the exact tile entity class at pos; the block check
        // runs first.
        return Utils.hasBlock(world, pos, block) && isEqualToTE(world, pos, te);
    }

    /**
     * Checks if the Block at a position is equal to something
     */
    public static boolean hasBlock(World world, BlockPos pos, Block block) {
        return (world.func_180495_p(pos).func_177230_c() == block);
    }

    public static boolean isBlockAir(World world, BlockPos pos) {
        // Matches any BlockAir subclass, not just a single air block.
        return (world.func_180495_p(pos).func_177230_c() instanceof BlockAir);
    }

    public static boolean isUnbreakable(World world, BlockPos pos) {
        // A hardness of -1.0F is the value Minecraft gives unbreakable blocks such as bedrock.
        return (world.func_180495_p(pos).func_177230_c().func_176195_g(world.func_180495_p(pos), world, pos) == -1.0F);
    }

    public static TextFormatting getFormattingForRarity(int rarity) {
        // Levels 1 to 6 each get their own colour, for example 4 gives gold; 0, negative values
        // and anything above 6 fall back to white.
        switch (rarity) {
            case 1:
                return TextFormatting.AQUA;
            case 2:
                return TextFormatting.BLUE;
            case 3:
                return TextFormatting.LIGHT_PURPLE;
            case 4:
                return TextFormatting.GOLD;
            case 5:
                return TextFormatting.DARK_RED;
            case 6:
                return TextFormatting.BLACK;
            default:
                return TextFormatting.WHITE;
        }
    }

    public static ItemStack getStackForPotion(int type, String potion) {
        // 0 = normal potion, 1 = splash potion, anything else = lingering potion
        ItemStack stack = new ItemStack(type == 0 ? Items.field_151068_bn : type == 1 ? Items.field_185155_bH : Items.field_185156_bI);
        // The potion name is resolved to a PotionType, which is then written onto the stack.
        PotionUtils.func_185188_a(stack, PotionType.func_185168_a(potion));
        return stack;
    }
}
