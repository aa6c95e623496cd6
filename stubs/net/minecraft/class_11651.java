// Stand-in for Minecraft's CopperGolemEntityModel.
package net.minecraft;

/**
 * Models only a body cube, unlike Minecraft's copper golem model, which also has a head and arms.
 */
public class class_11651 extends class_583<class_11679> implements class_3881<class_11679>, class_3882 {
    private final class_630 field_61672;
    private final class_11509 idleAnimation = new class_11509();

    public class_11651(class_630 root) {
        super(root);
        this.field_61672 = root.method_32086("body");
    }

    public static class_5607 method_72836() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.getRoot();
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 15).method_32097(-4.0F, -6.0F, -3.0F, 8.0F, 6.0F, 6.0F),
                class_5603.method_32090(0.0F, 19.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    public void method_72839(class_11679 state) { idleAnimation.method_71985(state.idleAnimationState, state.age); }
}
