package com.pritatec.insanitydifficulty;

import net.fabricmc.loader.ModLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the loader stand-in as the client before JUnit looks for tests, so the test classes, and
 * the game and mod classes they use, come from the loader with every mixin applied.
 */
public class LoaderSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			// Later boots return the same loader, so every test shares one set of mixed-in
			// classes.
			Thread.currentThread().setContextClassLoader(ModLoader.boot("CLIENT"));
		} catch (Exception e) {
			throw new IllegalStateException("The loader did not boot", e);
		}
	}
}
