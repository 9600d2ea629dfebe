package example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import pl.ralletix.ExcavationLogic;
import pl.ralletix.ExcavationMod;

// The host's part, in steps that the tests take too.
public final class Example {
    public static final BlockPos MIDDLE = new BlockPos(0, 64, 0);

    public static void main(String[] args) {
        new ExcavationMod();
        ServerPlayer player = new ServerPlayer();
        System.out.println(mine(player, 2, () -> System.out.println(cube(player))));
        System.out.println(tooltipKeys(player.mainHand));
    }

    // Block initials, x by x, row by row up, a word per z layer from the north.
    public static String cube(ServerPlayer player) {
        String cube = "";
        for (int i = 0; i < 27; i++)
            cube += (i % 9 == 0 ? " " : "") + player.level.getBlockState(at(i)).getBlock().holder.key().location().getPath().charAt(0);
        return cube;
    }

    private static BlockPos at(int i) {
        return MIDDLE.offset(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1);
    }

    // Breaks the middle of a stone cube with iron ore east of it; between runs before the tick.
    public static String mine(ServerPlayer player, int enchantment, Runnable between) {
        for (int i = 0; i < 27; i++)
            player.level.setBlock(at(i), i == 14 ? Blocks.IRON_ORE : Blocks.STONE);
        player.mainHand = enchanted(new ItemStack(Items.DIAMOND_PICKAXE), enchantment);
        player.gameMode.destroyBlock(MIDDLE);
        between.run();
        TickEvent.ServerTickEvent.Post.BUS.post(new TickEvent.ServerTickEvent.Post());
        return cube(player);
    }

    public static ItemStack enchanted(ItemStack stack, int level) {
        stack.enchant(new Holder<>(ExcavationLogic.ENCHANTMENT, List.of()), level);
        return stack;
    }

    public static List<String> tooltipKeys(ItemStack stack) {
        ItemTooltipEvent event = new ItemTooltipEvent(stack, new ArrayList<>());
        ItemTooltipEvent.BUS.post(event);
        return event.getToolTip().stream().map(line -> line.key()).toList();
    }
}
