// Stand-in for Minecraft's CopperGolemBrain.
package net.minecraft;

/**
 * Only the container callback exists here, with none of the game's brain setup.
 */
public final class class_11574 {
    public static class_11568.class_11570 method_72484(class_11577 state, class_3414 sound) {
        return (mob, target, ticks) -> {
            if (ticks == 1 && mob instanceof class_11573 golem) {
                target.comp_4428().method_5435(golem);
                golem.method_72474(target.comp_4427());
                golem.method_72458(state);
            } else if (ticks == 9 && sound != null) {
                mob.method_56078(sound);
            } else if (ticks == 60 && mob instanceof class_11573 golem) {
                target.comp_4428().method_5432(golem);
                golem.method_72478();
            }
        };
    }
}
