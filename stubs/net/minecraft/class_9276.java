// Stand-in for Minecraft's BundleContentsComponent.
package net.minecraft;

import java.util.List;

/**
 * No weight or selected index is kept.
 */
public record class_9276(List<class_1799> stacks) {
    public boolean method_57429() { return stacks.isEmpty(); }

    @Override
    public String toString() { return "holding " + stacks; }
}
