// Stand-in for Minecraft's Inventory.
package net.minecraft;

import java.util.*;

/**
 * Concrete here; the game's Inventory is an interface.
 */
public class class_1263 implements Iterable<class_1799> {
    private final List<class_1799> stacks;
    private final List<class_11565> users = new ArrayList<>();
    public int changes;

    public class_1263(class_1799... stacks) { this.stacks = List.of(stacks); }

    public Iterator<class_1799> iterator() { return stacks.iterator(); }

    public class_1799 method_5434(int slot, int amount) { return stacks.get(slot).split(amount); }

    public void method_5431() { changes++; }

    public void method_5435(class_11565 user) { users.add(user); }

    public void method_5432(class_11565 user) { users.remove(user); }

    public List<class_11565> method_72379() { return users; }
}
