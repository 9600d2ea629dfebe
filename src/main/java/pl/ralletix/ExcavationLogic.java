/*
 * Adds an area-mining effect to pickaxes that carry the excavation enchantment. A break passed to
 * onBreak is not expanded at once: it is queued with the player, level, position, tool and the
 * axis of the face being mined. tick later breaks the eight neighbours around that center, in the
 * plane across that axis. The pending list and the breakingArea flag are state shared by these
 * calls, so onBreak must receive break events and tick must run once per server tick. At
 * enchantment level 2 or more, ores are left out both as centers and as neighbours.
 */
package pl.ralletix;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public final class ExcavationLogic {
    public static final String ID = "excavation";

    public static final ResourceKey<Enchantment> ENCHANTMENT =
            ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(ID, ID));

    /**
     * Filled by onBreak and drained by tick; clear also empties it.
     */
    private final List<PendingBreak> pending = new ArrayList<>();
    /**
     * Set only while tick's loop runs, and onBreak returns at once while it is set.
     */
    private boolean breakingArea;

    /**
     * Returns the excavation level on the stack, or 0 when it has none. The crafting view of
     * enchantments is read, so an enchanted book reports its stored level just as a tool does.
     */
    public static int enchantmentLevel(ItemStack stack) {
        ItemEnchantments enchantments = EnchantmentHelper.getEnchantmentsForCrafting(stack);
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
            if (entry.getKey().is(ENCHANTMENT))
                return entry.getIntValue();
        }
        return 0;
    }

    public static void tooltip(ItemStack stack, List<Component> lines) {
        int level = enchantmentLevel(stack);
        if (level == 0)
            return;
        lines.add(Component.translatable("tooltip.excavation.area").withStyle(ChatFormatting.GRAY));
        // Level 1 shows the upgrade hint; level 2 or more shows the line about ores.
        lines.add(Component.translatable(level >= 2 ? "tooltip.excavation.ores" : "tooltip.excavation.upgrade")
                .withStyle(ChatFormatting.GRAY));
        if (stack.is(Items.ENCHANTED_BOOK)) {
            lines.add(Component.translatable("tooltip.excavation.book").withStyle(ChatFormatting.GRAY));
        }
    }

    /**
     * Returns false so the original break goes ahead, and only queues the area work. The supplier
     * is kept so the queued job can still see a later denial of the same event.
     */
    public boolean onBreak(ServerPlayer player, BlockPos pos, BlockState state, BooleanSupplier alreadyCanceled) {
        if (breakingArea || alreadyCanceled.getAsBoolean() || player.isShiftKeyDown() || player.isSpectator())
            return false;

        ItemStack tool = player.getMainHandItem();
        if (!isEnchantedPickaxe(tool))
            return false;
        // At level 2 or more, an ore breaks alone and never becomes an area center.
        if (enchantmentLevel(tool) >= 2 && isOre(state))
            return false;

        // Casts the player's view up to 8 blocks. If it lands on the block being broken, that face
        // decides the plane; otherwise the look vector picks the nearest direction. For example,
        // looking straight down at (0, -1, 0) gives DOWN and so axis Y.
        HitResult hit = player.pick(8.0, 1F, false);
        Direction face = hit instanceof BlockHitResult blockHit && hit.getType() == HitResult.Type.BLOCK
                && blockHit.getBlockPos().equals(pos)
                ? blockHit.getDirection()
                : Direction.getApproximateNearest(
                player.getLookAngle().x, player.getLookAngle().y, player.getLookAngle().z);

        // The position is made immutable because the caller's position object may be mutable and
        // reused after the event.
        pending.add(new PendingBreak(alreadyCanceled, player, player.level(), pos.immutable(), face.getAxis(), tool));
        return false;
    }

    public static boolean isOre(BlockState state) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // Any block id whose path contains "ore", such as deepslate_iron_ore, counts. Failing
        // that, a tag path of ores, one starting with ores/, or one ending in _ores does.
        if (id.getPath().contains("ore"))
            return true;
        return state.typeHolder().tags().anyMatch(tag -> {
            String path = tag.location().getPath();
            return path.equals("ores") || path.startsWith("ores/") || path.endsWith("_ores");
        });
    }

    private static boolean isEnchantedPickaxe(ItemStack stack) {
        return !stack.isEmpty() && stack.is(ItemTags.PICKAXES) && enchantmentLevel(stack) > 0;
    }

    // Area breaks queued during the tick run here; breakingArea keeps them from queuing further area breaks.
    public void tick() {
        if (pending.isEmpty())
            return;
        List<PendingBreak> batch = new ArrayList<>(pending);
        pending.clear();
        breakingArea = true;
        try {
            for (PendingBreak job : batch) {
                mineArea(job);
            }
        } finally {
            // Resetting in finally matters: if a break throws, a stuck flag would make every later
            // break be ignored.
            breakingArea = false;
        }
    }

    public void clear() {
        pending.clear();
        breakingArea = false;
    }

    private void mineArea(PendingBreak job) {
        ServerPlayer player = job.player();
        ServerLevel level = job.level();
        // Conditions are checked again a tick later because the player or the event may have
        // changed since the job was queued.
        if (job.canceled().getAsBoolean()
                || !player.isAlive() || player.hasDisconnected()
                || player.level() != level
                || player.isSpectator()
                || player.isShiftKeyDown()
                || !level.hasChunkAt(job.center()))
            return;
        BlockState centerNow = level.getBlockState(job.center());
        // The center must now be air or liquid, which shows the original break really happened;
        // otherwise nothing around it is mined.
        if (!centerNow.isAir() && !(centerNow.getBlock() instanceof LiquidBlock))
            return;

        for (int a = -1; a <= 1; a++)
            for (int b = -1; b <= 1; b++) {
                if (a == 0 && b == 0)
                    continue;
                // Checked before each neighbour because a break can wear out the tool. The
                // comparison is by object identity, so a swapped stack ends the job.
                if (player.getMainHandItem() != job.tool() || !isEnchantedPickaxe(job.tool()))
                    return;
                // The two indices span the plane across the axis. For Y, a and b shift x and z,
                // giving the eight blocks around the center on one layer.
                BlockPos target = switch (job.axis()) {
                    case X -> job.center().offset(0, a, b);
                    case Y -> job.center().offset(a, 0, b);
                    case Z -> job.center().offset(a, b, 0);
                };
                if (!level.hasChunkAt(target)
                        || !level.getWorldBorder().isWithinBounds(target)
                        || !level.mayInteract(player, target))
                    continue;
                BlockState state = level.getBlockState(target);
                // A negative destroy speed marks unbreakable blocks such as bedrock, which are
                // skipped.
                if (state.isAir() || state.getBlock() instanceof LiquidBlock || state.getDestroySpeed(level, target) < 0F)
                    continue;
                if (enchantmentLevel(job.tool()) >= 2 && isOre(state))
                    continue;
                // This runs the player's normal break handling, which fires the break event again;
                // onBreak then returns at once because breakingArea is set.
                player.gameMode.destroyBlock(target);
            }
    }

    /**
     * Snapshot of one queued area break; canceled is read again when the job runs.
     */
    private record PendingBreak(BooleanSupplier canceled, ServerPlayer player, ServerLevel level,
                                BlockPos center, Direction.Axis axis, ItemStack tool) {
    }
}
