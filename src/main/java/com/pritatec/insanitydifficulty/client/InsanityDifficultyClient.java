package com.pritatec.insanitydifficulty.client;

import net.fabricmc.api.ClientModInitializer;

public class InsanityDifficultyClient implements ClientModInitializer {

	/**
	 * Nothing to do here; all client behaviour comes from mixins.
	 */
	@Override
	public void onInitializeClient() {
		// UI changes are handled via mixins
	}
}
