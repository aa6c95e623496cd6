// Stand-in for Minecraft's ReadView over saved values.
package net.minecraft;

import java.util.Map;

public record class_11368(Map<String, Object> values) {
    public boolean method_71433(String key, boolean fallback) { return values.get(key) instanceof Boolean value ? value : fallback; }
}
