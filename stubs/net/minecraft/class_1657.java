// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

/**
 * Messages are just stored here, not shown.
 */
public class class_1657 extends class_1309 {
    public boolean creative;
    public class_2561 message;
    public boolean onActionBar;

    public class_1657(class_1937 world) { super(class_1299.PLAYER, world); }

    public class_1799 method_5998(class_1268 hand) { return this.getEquippedStack(class_1304.values()[hand.ordinal()]); }

    public void method_7353(class_2561 message, boolean overlay) {
        this.message = message;
        this.onActionBar = overlay;
    }
}
