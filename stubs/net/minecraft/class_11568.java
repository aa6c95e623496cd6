// Stand-in for Minecraft's MoveItemsTask.
package net.minecraft;

/**
 * Unlike the game's task, this one walks nowhere and picks no targets: target is set by hand, each
 * method_72416 call in reach counts one interaction tick, and work ends after 60.
 */
public class class_11568 {
    private final class_11570 callback;
    public class_11572 target;
    private int interactionTicks;

    public class_11568(class_11570 callback) { this.callback = callback; }

    public void method_72416(class_11572 target, class_1937 world, class_1314 mob) {
        if (!this.method_72398(2.0, target, world, mob, mob.method_5829().center())) {
            return;
        }
        callback.accept(mob, target, ++interactionTicks);
        if (interactionTicks > 60) {
            if (mob.method_6047().method_7960()) {
                this.method_72437(mob, target.comp_4428());
            }
            interactionTicks = 0;
            this.target = null;
        }
    }

    public boolean method_72398(double range, class_11572 target, class_1937 world, class_1314 mob, class_243 pos) {
        class_238 size = mob.method_5829();
        return target.comp_4430().method_26220(world, target.comp_4427()).method_1107().method_1009(range, 0.5, range)
                .method_996(target.comp_4427())
                .method_994(class_238.method_30048(pos, size.method_17939(), size.method_17940(), size.method_17941()));
    }

    public void method_72437(class_1314 mob, class_1263 container) {
        int slot = 0;
        for (class_1799 stack : container) {
            if (!stack.method_7960()) {
                mob.method_5673(class_1304.field_6173, container.method_5434(slot, Math.min(stack.method_7947(), 16)));
                mob.method_25939(class_1304.field_6173);
                container.method_5431();
                this.method_72403(mob);
                return;
            }
            slot++;
        }
    }

    private void method_72403(class_1314 mob) { target = null; }

    @FunctionalInterface
    public interface class_11570 {
        void accept(class_1314 mob, class_11572 target, int interactionTicks);
    }

    public record class_11572(class_2338 comp_4427, class_1263 comp_4428, class_2680 comp_4430) { }
}
