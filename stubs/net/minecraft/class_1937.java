// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drops, sounds and events only go into lists.
 */
public class class_1937 {
    private final boolean client;
    public final List<class_1799> dropped = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Map.Entry<class_5712, class_1297>> events = new ArrayList<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }
}
