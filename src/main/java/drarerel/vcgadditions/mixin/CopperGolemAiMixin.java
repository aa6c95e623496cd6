/*
 * Replaces the callback that method_72484 builds for an entity's container interaction, so that a
 * haste effect shortens it. On interaction tick 1 the callback calls method_5435, method_72474 and
 * method_72458. It plays soundEvent on one chosen tick. Once past the timer it calls method_5432
 * if the entity is in method_72379's collection, then calls method_72478. Entities that are not
 * class_11573 get a callback that does nothing.
 */
package drarerel.vcgadditions.mixin;

import net.minecraft.class_11568;
import net.minecraft.class_11573;
import net.minecraft.class_11574;
import net.minecraft.class_11577;
import net.minecraft.class_1263;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_11574.class)
public abstract class CopperGolemAiMixin {
    @Inject(method = "method_72484(Lnet/minecraft/class_11577;Lnet/minecraft/class_3414;)Lnet/minecraft/class_11568$class_11570;", at = @At("HEAD"), cancellable = true)
    private static void wrapCallback(class_11577 state, class_3414 soundEvent, CallbackInfoReturnable<class_11568.class_11570> cir) {
        cir.setReturnValue((pathAwareEntity, storage, interactionTicks) -> {
            if (pathAwareEntity instanceof class_11573 copperGolemEntity) {
                class_1263 inventory = storage.comp_4428();
                // The setup steps run only when interactionTicks is exactly 1.
                if (interactionTicks == 1) {
                    inventory.method_5435(copperGolemEntity);
                    copperGolemEntity.method_72474(storage.comp_4427());
                    copperGolemEntity.method_72458(state);
                }

                // With no haste, the sound is due at tick 9 and the finish comes after tick 60.
                int defaultSoundTimer = 9;
                int defaultTimer = 60;

                class_1293 hasteEffect = copperGolemEntity.method_6112(class_1294.field_5917);
                if (hasteEffect != null) {
                    // The +1 keeps a raw value of 0 distinct from having no effect: raw 0 gives 45
                    // and 4, raw 1 or more gives 25 and 1.
                    int hasteAmplifier = hasteEffect.method_5578() + 1;
                    if (hasteAmplifier == 1) {
                        defaultTimer = 45;
                        defaultSoundTimer = 4;
                    } else if (hasteAmplifier > 1) {
                        defaultTimer = 25;
                        defaultSoundTimer = 1;
                        if (soundEvent == class_3417.field_61188) {
                            // A sound timer of -1 matches no non-negative tick, so field_61188 is
                            // not played at level 2 and up.
                            defaultSoundTimer = -1;
                        }
                    }
                }

                // The sound plays on exactly one tick, and only when one was given.
                if (interactionTicks == defaultSoundTimer && soundEvent != null) {
                    copperGolemEntity.method_56078(soundEvent);
                }

                // Example: with a raw haste value of 0, this block runs on every call whose
                // interactionTicks is 46 or more.
                if (interactionTicks > defaultTimer) {
                    if (inventory.method_72379().contains(pathAwareEntity)) {
                        inventory.method_5432(copperGolemEntity);
                    }
                    copperGolemEntity.method_72478();
                }
            }
        });
        // Cancelling at HEAD means the original body of method_72484 never runs.
        cir.cancel();
    }
}
