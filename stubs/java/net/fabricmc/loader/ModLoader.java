// Stand-in for Fabric Loader: finds the mods, boots the real Mixin with their configs, loads game
// and mod classes through MixinClassLoader, calls the entrypoints and loads the mods' lang files.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class ModLoader {
	static MixinClassLoader classLoader;

	/**
	 * Launches as the client: boots the loader, then runs the given main class through it.
	 */
	public static void main(String[] args) throws Exception {
		ClassLoader loader = boot("CLIENT");
		Thread.currentThread().setContextClassLoader(loader);
		loader.loadClass(args[0]).getMethod("main", String[].class)
			.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	/**
	 * Boots once per process, on the side given ("CLIENT" or "SERVER"), and returns the class
	 * loader that game and mod classes come from.
	 */
	public static synchronized ClassLoader boot(String side) throws Exception {
		if (classLoader != null) return classLoader;
		ClassLoader parent = ModLoader.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
			try (InputStream in = url.openStream()) {
				mods.add(readJson(in));
			}
		}

		LoaderSideAgent.side = side;
		MixinBootstrap.init();
		List<String> gamePackages = new ArrayList<>(List.of("net.minecraft.", "com.mojang.", "net.fabricmc.fabric."));
		for (JsonObject mod : mods) {
			// Each mixins entry is read as a plain config name; fabric.mod.json also allows
			// objects naming a config and an environment, which this stub does not accept.
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			for (String entrypoint : entrypoints(mod, "main")) {
				gamePackages.add(entrypoint.substring(0, entrypoint.lastIndexOf('.') + 1));
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		classLoader = new MixinClassLoader(parent, LoaderMixinService.transformerFactory.createTransformer(), gamePackages);

		for (JsonObject mod : mods) {
			for (String entrypoint : entrypoints(mod, "main")) {
				((ModInitializer) newInstance(entrypoint)).onInitialize();
			}
			if (side.equals("CLIENT")) {
				for (String entrypoint : entrypoints(mod, "client")) {
					((ClientModInitializer) newInstance(entrypoint)).onInitializeClient();
				}
			}
			String lang = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
			try (InputStream in = parent.getResourceAsStream(lang)) {
				if (in != null) {
					classLoader.loadClass("net.minecraft.locale.Language").getMethod("load", Map.class)
						.invoke(null, new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
				}
			}
		}
		return classLoader;
	}

	private static List<String> entrypoints(JsonObject mod, String name) {
		List<String> classes = new ArrayList<>();
		JsonObject all = mod.getAsJsonObject("entrypoints");
		if (all != null && all.has(name)) {
			// Entrypoints are read as class names only; Fabric Loader also accepts object entries
			// with an adapter, and method references.
			all.getAsJsonArray(name).forEach(entrypoint -> classes.add(entrypoint.getAsString()));
		}
		return classes;
	}

	private static Object newInstance(String className) throws Exception {
		return classLoader.loadClass(className).getDeclaredConstructor().newInstance();
	}

	private static JsonObject readJson(InputStream in) {
		return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
	}
}
