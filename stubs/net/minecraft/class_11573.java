// Stand-in for Minecraft's CopperGolemEntity.
package net.minecraft;

public class class_11573 extends class_1427 implements class_11565, class_5147 {
    public class_2338 openedChestPos;
    public class_11577 state = class_11577.IDLE;

    public class_11573(class_1299<? extends class_11573> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }

    /** The stand-in golem keeps no data of its own. */
    public void method_5652(class_11372 view) { }

    public void method_5749(class_11368 view) { }

    @Override
    public void method_5773() { super.method_5773(); }

    /** The golem keeps no inventory of its own; what it holds drops with its equipment. */
    public void method_16078(class_3218 world) { }

    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.PASS; }

    public void method_72474(class_2338 pos) { openedChestPos = pos; }

    public void method_72458(class_11577 state) { this.state = state; }

    public void method_72478() { openedChestPos = null; }
}
