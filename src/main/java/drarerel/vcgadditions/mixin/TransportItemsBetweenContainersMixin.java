/*
 * Changes the container-transport behaviour class_11568. For entities that implement
 * ICopperGolemMixin and wear a bundle, pickup is replaced: the first non-empty slot is taken, up
 * to 64 items, into the main hand. For any entity, the effect held in currentJumpEffect raises the
 * vertical reach of the target-distance check. The 60 in method_72416 becomes 45 or 25 depending
 * on haste. The haste level is read into the hasteAmplifier field at the head of method_72416 and
 * used by the constant hook in that same call, so the two depend on running in that order.
 */
package drarerel.vcgadditions.mixin;

import net.minecraft.class_11568;
import net.minecraft.class_1263;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1314;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import drarerel.vcgadditions.ICopperGolemMixin;

@Mixin(class_11568.class)
public abstract class TransportItemsBetweenContainersMixin {
    /**
     * Upper limit on one pickup: a slot with 10 items yields 10, and a slot with 64 or more yields
     * 64.
     */
    @Unique
    private static final int MAX_STACK_COUNT = 64;
    /**
     * Reach added per level; even a raw value of 0 adds one step of 1.0.
     */
    @Unique
    private static final float ADDITIONAL_REACH_EACH_JUMP_LEVEL = 1.0f;
    /**
     * Written by onReachedTargetInit and read by modifyTargetInteractionTime during a method_72416
     * call.
     */
    @Unique
    private int hasteAmplifier = 0;

    @Unique
    private static class_1799 extractStack(class_1263 inventory, int maxStack) {
        // i counts the slots visited, so method_5434 removes from the slot the loop found.
        int i = 0;

        for (class_1799 itemStack : inventory) {
            if (!itemStack.method_7960()) {
                int count = Math.min(itemStack.method_7947(), maxStack);
                return inventory.method_5434(i, count);
            }
            i++;
        }

        // An inventory with only empty stacks yields field_8037.
        return class_1799.field_8037;
    }

    @Shadow
    protected abstract void method_72403(class_1314 entity);

    @Inject(at = @At("HEAD"), method = "method_72437(Lnet/minecraft/class_1314;Lnet/minecraft/class_1263;)V", cancellable = true)
    private void pickUpItemsToBundle(class_1314 entity, class_1263 inventory, CallbackInfo ci) {
        // Entities without a bundle fall through to the vanilla pickup.
        if (entity instanceof ICopperGolemMixin copperGolem) {
            if (copperGolem.hasBundle()) {
                // The extracted stack replaces whatever is in field_6173. Then method_5431 and the
                // shadowed method_72403 are called, and the vanilla pickup is cancelled.
                entity.method_5673(class_1304.field_6173, extractStack(inventory, MAX_STACK_COUNT));
                entity.method_25939(class_1304.field_6173);
                inventory.method_5431();
                this.method_72403(entity);
                ci.cancel();
            }
        }
    }

    @Inject(method = "method_72398(DLnet/minecraft/class_11568$class_11572;Lnet/minecraft/class_1937;Lnet/minecraft/class_1314;Lnet/minecraft/class_243;)Z", at = @At("HEAD"), cancellable = true)
    private void isWithinTargetDistanceWithJumpBoost(double range, class_11568.class_11572 storage, class_1937 world, class_1314 entity, class_243 pos, CallbackInfoReturnable<Boolean> cir) {
        // A null entity or a missing effect leaves the vanilla check to decide.
        if (entity == null) {
            return;
        }
        class_1293 currentJumpEffect = entity.method_6112(class_1294.field_5913);
        if (currentJumpEffect == null) {
            return;
        }
        int amp = currentJumpEffect.method_5578();
        // Example: a range of 2.0 with a raw value of 1 gives 2.0 + 1.0 + 1.0 = 4.0 vertically,
        // while the other two axes stay at 2.0.
        double modifiedVerticalReachDistance = range + ADDITIONAL_REACH_EACH_JUMP_LEVEL + amp * ADDITIONAL_REACH_EACH_JUMP_LEVEL;
        class_238 box = entity.method_5829();
        // The entity's box is rebuilt at pos with the same three dimensions.
        class_238 boxAtPos = class_238.method_30048(pos, box.method_17939(), box.method_17940(), box.method_17941());
        // The shape from comp_4430 is passed through method_1107, grown by range and the modified
        // reach, moved by comp_4427, and then tested against boxAtPos.
        cir.setReturnValue(storage.comp_4430().method_26220(world, storage.comp_4427())
                .method_1107()
                .method_1009(range, modifiedVerticalReachDistance, range)
                .method_996(storage.comp_4427())
                .method_994(boxAtPos));
        cir.cancel();
    }

    @Inject(method = "method_72416(Lnet/minecraft/class_11568$class_11572;Lnet/minecraft/class_1937;Lnet/minecraft/class_1314;)V", at = @At("HEAD"))
    private void onReachedTargetInit(class_11568.class_11572 storage, class_1937 world, class_1314 entity, CallbackInfo ci) {
        class_1293 haste = entity.method_6112(class_1294.field_5917);
        if (haste != null) {
            // Stored as the effect value plus 1, the same scale as HASTE_AMPLIFIER and the AI
            // callback.
            hasteAmplifier = haste.method_5578() + 1;
        } else {
            hasteAmplifier = 0;
        }
    }

    @ModifyConstant(method = "method_72416(Lnet/minecraft/class_11568$class_11572;Lnet/minecraft/class_1937;Lnet/minecraft/class_1314;)V", constant = @Constant(intValue = 60))
    private int modifyTargetInteractionTime(int original) {
        // Example: no haste gives 0 and keeps 60, a raw value of 0 gives 1 and 45, and a raw value
        // of 1 or more gives 25.
        if (hasteAmplifier < 1) {
            return original;
        } else if (hasteAmplifier == 1) {
            return 45;
        } else {
            return 25;
        }
    }
}
