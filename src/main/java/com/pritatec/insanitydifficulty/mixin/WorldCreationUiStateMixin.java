package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.world.Difficulty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets the world creation difficulty cycle pass through an Insanity step between Hard and
 * Peaceful.
 */
@Mixin(WorldCreationUiState.class)
public abstract class WorldCreationUiStateMixin {

    /**
     * Still holds the difficulty from before the change, so the check below compares old against
     * new.
     */
    @Shadow private Difficulty difficulty; // Grabs the internal difficulty variable

    @Inject(method = "setDifficulty", at = @At("HEAD"), cancellable = true)
    private void insanitydifficulty$handleInsanityCycle(Difficulty newDifficulty, CallbackInfo ci) {

        // 1. If we are NOT currently flagged as Insanity...
        if (!InsanityMode.worldCreationInsanitySelected) {
            // ...and they just cycled from HARD to PEACEFUL...
            if (this.difficulty == Difficulty.HARD && newDifficulty == Difficulty.PEACEFUL) {

                // ...trigger Insanity Mode instead!
                InsanityMode.worldCreationInsanitySelected = true;
                // Both flags are set together here and cleared together below so they stay in
                // step.
                InsanityMode.globalInsanityEnabled = true;

                // Cancel the rest of the method (stops the code from actually switching to Peaceful)
                ci.cancel();

                // Notify the world creation UI that its state changed
                ((WorldCreationUiState)(Object)this).onChanged();
            }
        }
        // 2. If we ARE currently flagged as Insanity, and a new difficulty is set...
        else {
            // Any difficulty change made while Insanity is selected leaves Insanity, so the cycle
            // goes Hard, Insanity, then the requested one.
            InsanityMode.worldCreationInsanitySelected = false;
            InsanityMode.globalInsanityEnabled = false;

            // The requested difficulty is then applied normally
        }
    }
}
