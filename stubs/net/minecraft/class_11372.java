// Stand-in for Minecraft's WriteView.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain map here, not NBT.
 */
public class class_11372 {
    public final Map<String, Object> values = new HashMap<>();

    public void method_71472(String key, boolean value) { values.put(key, value); }
}
