/*
 * Tests the excavation enchantment through the stub host. Each case calls Example.mine, which
 * rebuilds a 3 by 3 by 3 stone cube with iron ore east of the middle, breaks the middle with an
 * enchanted pickaxe, runs a step and posts one server tick. It then reads the cube back as
 * letters. The static block runs once per class load: it builds the mod and adds a break listener
 * at the lowest byte priority, driven by the shared static flags cancel and deny, which clear()
 * resets. JUnit makes a new instance for each test, so each test's player starts with a missed
 * hit.
 */
package pl.ralletix;

import static example.Example.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import org.junit.Test;

public class ExcavationModTest {
    /**
     * The cube after only the middle (cube index 13) turns to air: in the middle word, place 4 is
     * a and the ore's i is at place 5.
     */
    private static final String MIDDLE_ONLY = " sssssssss ssssaisss sssssssss";
    private static boolean cancel, deny;
    private final ServerPlayer player = new ServerPlayer();

    static {
        new ExcavationMod();
        // Another listener, after the mod, denies or cancels breaks when told to.
        BlockEvent.BreakEvent.BUS.addListener((byte) -128, event -> {
            if (deny)
                event.setResult(Result.DENY);
            return cancel;
        });
    }

    // The middle goes all the same, as if a mod broke it itself.
    private void clear() {
        cancel = deny = false;
        player.level.setBlock(MIDDLE, Blocks.AIR);
    }

    @Test
    public void areaBreaksOneTickLaterAcrossTheFaceHit() {
        player.hit = new BlockHitResult(MIDDLE, Direction.NORTH);
        // Before the tick only the middle is gone; the north face then clears the whole middle z
        // layer, ore included at level one.
        assertEquals(" sssssssss aaaaaaaaa sssssssss", mine(player, 1, () -> assertEquals(MIDDLE_ONLY, cube(player))));
        player.hit = new BlockHitResult(MIDDLE, Direction.UP);
        // The up face gives the horizontal layer instead: places 3 to 5 of every word, where y is
        // zero.
        assertEquals(" sssaaasss sssaaasss sssaaasss", mine(player, 1, () -> {}));
    }

    @Test
    public void levelTwoNeverBreaksOres() {
        // No hit is set here, so pick returns the field's miss; the expected z layer still keeps
        // the ore, as i at place 5.
        assertEquals(" sssssssss aaaaaiaaa sssssssss", mine(player, 2, () -> {}));
        // The ore itself breaks, but as no area center.
        player.hit = new BlockHitResult(MIDDLE, Direction.UP);
        assertEquals(" sssaaasss sssaaasss sssaaasss", mine(player, 2, () -> player.gameMode.destroyBlock(MIDDLE.offset(1, 0, 0))));
    }

    @Test
    public void breakThatAnotherListenerCancelsOrDeniesQueuesNoArea() {
        // The last listener returns true, so the stub keeps the stone; clear() then empties the
        // middle by hand and resets both flags before the tick, leaving only what the break itself
        // queued.
        cancel = true;
        assertEquals(MIDDLE_ONLY, mine(player, 1, this::clear));
        deny = true;
        assertEquals(MIDDLE_ONLY, mine(player, 1, this::clear));
    }

    @Test
    public void tooltip() {
        // The three stacks give two, two and one lines in that order; substring(19) drops the same
        // first 19 characters from every key.
        assertEquals(List.of("area", "upgrade", "area", "ores", "book"), List.of(enchanted(new ItemStack(Items.DIAMOND_PICKAXE), 1),
                enchanted(new ItemStack(Items.ENCHANTED_BOOK), 2), new ItemStack(Items.DIAMOND_PICKAXE)).stream()
                .flatMap(stack -> tooltipKeys(stack).stream()).map(key -> key.substring(19)).toList());
    }

    @Test
    public void serverStopDropsQueuedAreas() {
        // The stop is posted between the break and the tick, so only the middle ends up broken.
        assertEquals(MIDDLE_ONLY, mine(player, 1, () -> ServerStoppedEvent.BUS.post(new ServerStoppedEvent())));
    }
}
