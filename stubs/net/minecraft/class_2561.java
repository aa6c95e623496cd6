// Stand-in for Minecraft's Text, in the words of the mods' en_us.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import net.fabricmc.loader.Knot;

/**
 * Reads only mods' en_us files; an unknown key prints as itself, as in the game.
 */
public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private class_2583 style = class_2583.field_24360;

    static {
        for (String id : Knot.getModIds()) {
            var in = class_2561.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json");
            if (in != null) {
                LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
            }
        }
    }

    private class_2561(String key) { this.key = key; }

    public static class_2561 method_43471(String key) { return new class_2561(key); }

    public class_2561 method_27661() { return new class_2561(key).method_10862(style); }

    public class_2561 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_2583 getStyle() { return style; }

    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
