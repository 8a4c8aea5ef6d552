/*
 * Replaces the in-game options screen's difficulty button with one that steps through Peaceful,
 * Easy, Normal, Hard, Insanity and back to Peaceful. Insanity is Hard plus
 * InsanityMode.globalInsanityEnabled, so the cycle reads the client level's difficulty and that
 * flag through isInsanityMode. With an integrated server, the change is made directly on it.
 * Otherwise the matching difficulty command is sent, including the insanity subcommand that the
 * main initializer registers. After each click, the label and tooltip are rebuilt from the new
 * state.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OptionsScreen.class)
public abstract class OptionsScreenMixin extends Screen {
    protected OptionsScreenMixin(Component component) {
        super(component);
    }

    /**
     * Replaces the vanilla difficulty button, found by its translated label, with one that cycles
     * through an extra Insanity step.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void insanitydifficulty$replaceDifficultyButtonInOptions(CallbackInfo ci) {
        AbstractWidget oldWidget = null;
        List<GuiEventListener> children = new ArrayList<>(this.children());
        for (GuiEventListener child : children) {
            if (child instanceof AbstractWidget widget) {
                String text = widget.getMessage().getString();
                if (text.startsWith(Component.translatable("options.difficulty").getString())) {
                    oldWidget = widget;
                    break;
                }
            }
        }

        if (oldWidget != null) {
            // Position, size and active state are read first, so the replacement takes the old
            // button's place and stays disabled wherever vanilla disabled it.
            int x = oldWidget.getX();
            int y = oldWidget.getY();
            int width = oldWidget.getWidth();
            int height = oldWidget.getHeight();

            removeWidget(oldWidget);

            Button newButton = Button.builder(getDifficultyText(), button -> {
                cycleDifficulty();
                // Text and tooltip are rebuilt after the change so the button shows the new step.
                button.setMessage(getDifficultyText());
                button.setTooltip(getDifficultyTooltip());
            })
            .bounds(x, y, width, height)
            .tooltip(getDifficultyTooltip())
            .build();
            newButton.active = oldWidget.active;

            addRenderableWidget(newButton);
        }
    }

    private void cycleDifficulty() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        Difficulty current = mc.level.getDifficulty();
        boolean isInsanity = InsanityMode.isInsanityMode(mc.level);

        if (isInsanity) {
            // The flag is cleared before leaving Hard so that Peaceful is read as a plain
            // difficulty.
            InsanityMode.globalInsanityEnabled = false;
            setGameDifficulty(mc, Difficulty.PEACEFUL, "peaceful");
        } else {
            switch (current) {
                case PEACEFUL -> setGameDifficulty(mc, Difficulty.EASY, "easy");
                case EASY -> setGameDifficulty(mc, Difficulty.NORMAL, "normal");
                case NORMAL -> setGameDifficulty(mc, Difficulty.HARD, "hard");
                // From plain Hard, the difficulty stays Hard and only the flag turns on; that is
                // the Insanity step.
                case HARD -> {
                    InsanityMode.globalInsanityEnabled = true;
                    setGameDifficulty(mc, Difficulty.HARD, "insanity");
                }
            }
        }
    }

    private void setGameDifficulty(Minecraft mc, Difficulty difficulty, String commandName) {
        if (mc.getSingleplayerServer() != null) {
            // The flag is taken from the step name, so the hard step clears it and the insanity
            // step sets it, overriding whatever cycleDifficulty set. Example: Normal to hard
            // leaves the flag false, so the next click sees plain Hard and enters Insanity.
            InsanityMode.globalInsanityEnabled = commandName.equals("insanity");
            mc.getSingleplayerServer().setDifficulty(difficulty, true);
        } else if (mc.player != null && mc.player.connection != null) {
            // Without an integrated server only the command is sent, and the local static flag
            // keeps whatever cycleDifficulty set.
            mc.player.connection.sendCommand("difficulty " + commandName);
        }
    }

    private Component getDifficultyText() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null && InsanityMode.isInsanityMode(mc.level)) {
            return Component.translatable("options.difficulty.insanity.title");
        }
        if (mc.level != null) {
            String diffName = mc.level.getDifficulty().getDisplayName().getString();
            return Component.literal("Difficulty: " + diffName);
        }
        return Component.literal("Difficulty: Hard");
    }

    private Tooltip getDifficultyTooltip() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null && InsanityMode.isInsanityMode(mc.level)) {
            return Tooltip.create(Component.translatable("options.difficulty.insanity.tooltip"));
        }
        if (mc.level != null) {
            return Tooltip.create(mc.level.getDifficulty().getInfo());
        }
        // Without a loaded level, both the label and the tooltip fall back to Hard.
        return Tooltip.create(Difficulty.HARD.getInfo());
    }
}
