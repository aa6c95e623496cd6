// Stand-in for Minecraft's ModelPart.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public final class class_630 {
    public boolean field_3665 = true;
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) { this.children = children; }

    public class_630 method_32086(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }
}
