/*
 * Hooks the world-creation screen to show an Insanity label and a warning. After init it resets
 * the shared selection flag and its per-screen state, finds the difficulty widget by its label,
 * and relabels it while InsanityMode.worldCreationInsanitySelected is set. Creating a world with
 * that flag set first shows a confirm screen. Confirming sets skipWarning and calls onCreate
 * again, which then passes through; cancelling returns to the same screen with nothing created.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMixin extends Screen {
    @Shadow @Final WorldCreationUiState uiState;
    /**
     * Shadow stub: calls reach the screen's own onCreate, which re-enters the injected warning
     * check below.
     */
    @Shadow private void onCreate() {}

    private AbstractWidget difficultyWidget = null;
    private boolean skipWarning = false;

    protected CreateWorldScreenMixin(Component component) {
        super(component);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void insanitydifficulty$findDifficultyWidget(CallbackInfo ci) {
        // Reset on each init so that a selection left from a previous screen does not carry over
        // into this one.
        InsanityMode.worldCreationInsanitySelected = false;
        difficultyWidget = null;
        skipWarning = false;

        // The difficulty widget is found by its translated label text; label changes leave it
        // null.
        for (GuiEventListener child : this.children()) {
            if (child instanceof AbstractWidget widget) {
                String text = widget.getMessage().getString();
                if (text.startsWith(Component.translatable("options.difficulty").getString())) {
                    difficultyWidget = widget;
                    break;
                }
            }
        }

        // The relabel runs on every UI state change, as well as once right now.
        uiState.addListener(state -> updateWidgetState());
        updateWidgetState();
    }

    @Inject(method = "onCreate", at = @At("HEAD"), cancellable = true)
    private void insanitydifficulty$warnBeforeCreatingWorld(CallbackInfo ci) {
        if (InsanityMode.worldCreationInsanitySelected && !skipWarning) {
            // Cancelling stops vanilla world creation; the world is created only through the
            // re-call after confirmation.
            ci.cancel();
            
            Minecraft mc = Minecraft.getInstance();
            CreateWorldScreen currentScreen = (CreateWorldScreen)(Object)this;

            ConfirmScreen confirmScreen = new ConfirmScreen(
                confirm -> {
                    if (confirm) {
                        // Set before the re-call so the next pass takes the else branch, which
                        // clears it again. A cancelled dialog leaves it false, so the warning
                        // shows again on the next attempt.
                        skipWarning = true;
                        mc.setScreenAndShow(currentScreen);
                        this.onCreate();
                    } else {
                        mc.setScreenAndShow(currentScreen);
                    }
                },
                Component.translatable("insanity.warning.title").withStyle(ChatFormatting.RED, ChatFormatting.BOLD),
                Component.translatable("insanity.warning.message"),
                Component.translatable("insanity.warning.proceed"),
                Component.translatable("insanity.warning.cancel")
            );
            
            mc.setScreenAndShow(confirmScreen);
        } else {
            skipWarning = false;
        }
    }

    private void updateWidgetState() {
        // This only relabels: when the flag is clear or the widget was not found, the widget keeps
        // its vanilla text.
        if (difficultyWidget != null && InsanityMode.worldCreationInsanitySelected) {
            difficultyWidget.setMessage(Component.translatable("options.difficulty.insanity.title"));
            difficultyWidget.setTooltip(Tooltip.create(Component.translatable("options.difficulty.insanity.tooltip")));
        }
    }
}
