// Stand-in for Minecraft's Language: the game's label for difficulty and the loaded lang
// files' texts, by key.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Map<String, String> TEXTS = new HashMap<>(Map.of("options.difficulty", "Difficulty"));

	public static void load(Map<String, String> texts) {
		TEXTS.putAll(texts);
	}

	public static String getOrDefault(String key) {
		return TEXTS.getOrDefault(key, key);
	}
}
