package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.EventBus;

// Stand-in.
public record ItemTooltipEvent(ItemStack getItemStack, List<Component> getToolTip) {
    public static final EventBus<ItemTooltipEvent> BUS = new EventBus<>();
}
