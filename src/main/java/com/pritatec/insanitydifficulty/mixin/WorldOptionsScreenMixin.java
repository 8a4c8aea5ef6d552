/*
 * Swaps the difficulty button on the in-game world options screen for one that cycles Peaceful,
 * Easy, Normal, Hard, an insanity step, then back to Peaceful. The click handler calls
 * cycleDifficulty, which reads the loaded level's difficulty and insanity state. It then hands the
 * choice to setGameDifficulty, which applies it directly on an integrated server or otherwise
 * sends a difficulty command. The button then relabels itself from getDifficultyText and
 * getDifficultyTooltip, which read that same state. The insanity step keeps the game's difficulty
 * at Hard and sets InsanityMode.globalInsanityEnabled.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.WorldOptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WorldOptionsScreen.class)
public abstract class WorldOptionsScreenMixin extends Screen {

    protected WorldOptionsScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void insanitydifficulty$replaceDifficultyButtonInWorldOptions(CallbackInfo ci) {
        // Take a snapshot on a DIFFERENT LIST to avoid ConcurrentModificationException
        for (GuiEventListener child : new ArrayList<>(this.children())) {

            // The vanilla button is found by its translated label prefix, so the match works in
            // any language.
            if (child instanceof AbstractWidget widget) {
                String buttonText = widget.getMessage().getString();

                // Find the vanilla difficulty button by its label
                if (buttonText.startsWith(Component.translatable("options.difficulty").getString())) {
                    // Position and size are copied so the replacement sits exactly where the
                    // removed button was.
                    int x = widget.getX();
                    int y = widget.getY();
                    int width = widget.getWidth();
                    int height = widget.getHeight();

                    // Remove the old button
                    this.removeWidget(child);

                    // Build the replacement button in the same place
                    Button insanityButton = Button.builder(this.getDifficultyText(), (btn) -> {
                        this.cycleDifficulty();
                        // Label and tooltip are reread after cycling; when only a command was sent
                        // to a remote server, they may still show the previous value.
                        btn.setMessage(this.getDifficultyText());
                        btn.setTooltip(this.getDifficultyTooltip());
                    })
                            .bounds(x, y, width, height)
                            .tooltip(this.getDifficultyTooltip())
                            .build();
                    // The vanilla button's enabled state carries over, so a disabled difficulty
                    // button stays disabled.
                    insanityButton.active = widget.active;

                    this.addRenderableWidget(insanityButton);
                    return; // Only the first matching button is replaced
                }
            }
        }
    }

    private void cycleDifficulty() {
        Minecraft mc = Minecraft.getInstance();
        // Without a loaded level there is nothing to change, so the click does nothing.
        if (mc.level == null) return;

        Difficulty current = mc.level.getDifficulty();
        boolean isInsanity = InsanityMode.isInsanityMode(mc.level);

        // From insanity the cycle wraps to Peaceful, clearing the flag first.
        if (isInsanity) {
            InsanityMode.globalInsanityEnabled = false;
            this.setGameDifficulty(mc, Difficulty.PEACEFUL, "peaceful");
        } else {
            switch (current) {
                case PEACEFUL:
                    this.setGameDifficulty(mc, Difficulty.EASY, "easy");
                    break;
                case EASY:
                    this.setGameDifficulty(mc, Difficulty.NORMAL, "normal");
                    break;
                case NORMAL:
                    this.setGameDifficulty(mc, Difficulty.HARD, "hard");
                    break;
                case HARD:
                    // Hard moves on to the insanity step, which keeps the difficulty at HARD and
                    // passes "insanity" as the command name.
                    InsanityMode.globalInsanityEnabled = true;
                    this.setGameDifficulty(mc, Difficulty.HARD, "insanity");
                    break;
            }
        }
    }

    private void setGameDifficulty(Minecraft mc, Difficulty difficulty, String commandName) {
        if (mc.getSingleplayerServer() != null) {
            // On an integrated server the flag is recomputed from the command name: true only for
            // the insanity step, so Normal to Hard leaves it false.
            InsanityMode.globalInsanityEnabled = commandName.equals("insanity");
            mc.getSingleplayerServer().setDifficulty(difficulty, true);
        } else {
            // On a remote server the difficulty is only requested by command text, such as
            // "difficulty hard"; nothing is sent if there is no player connection.
            if (mc.player != null && mc.player.connection != null) {
                mc.player.connection.sendCommand("difficulty " + commandName);
            }
        }
    }

    private Component getDifficultyText() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null && InsanityMode.isInsanityMode(mc.level)) {
            return Component.translatable("options.difficulty.insanity.title");
        }
        if (mc.level != null) {
            String name = mc.level.getDifficulty().getDisplayName().getString();
            return Component.literal("Difficulty: " + name);
        }
        // With no level loaded, the label falls back to Hard and is not translated.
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
        // With no level loaded, the tooltip falls back to Hard as well.
        return Tooltip.create(Difficulty.HARD.getInfo());
    }
}
