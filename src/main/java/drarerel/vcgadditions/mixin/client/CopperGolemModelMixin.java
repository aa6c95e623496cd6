/*
 * Adds a part named "bundle" to the golem model and changes its animation each frame. The static
 * layer builder gains the part, and the constructor caches it. Within method_72839, the HEAD hook
 * stores the render state. The redirected animation calls read the state's haste amplifier. The
 * RETURN hook sets the part's field_3665 from the state's bundle flag.
 */
package drarerel.vcgadditions.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11509;
import net.minecraft.class_11651;
import net.minecraft.class_11679;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_7094;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_11651.class)
@Environment(EnvType.CLIENT)
public abstract class CopperGolemModelMixin extends class_583<class_11679> implements class_3881<class_11679>, class_3882 {

    @Shadow @Final private class_630 field_61672;
    @Unique private class_630 bundle;
    /**
     * Set at the head of each method_72839 call and kept between calls, so a state that is not an
     * accessor leaves the previous one in place.
     */
    @Unique private ICopperGolemRenderStateAccessor currentState;

    protected CopperGolemModelMixin(class_630 modelPart) { super(modelPart); }

    /**
     * Runs when method_72836 returns and reuses its locals: modelPartData2 gets the new part, and
     * the return value is rebuilt from the changed modelData at 64 by 64. With fail-soft capture,
     * a mismatched local layout skips this hook.
     */
    @Inject(
            method = "method_72836()Lnet/minecraft/class_5607;",
            at = @At("RETURN"),
            cancellable = true,
            locals = LocalCapture.CAPTURE_FAILSOFT
    )
    private static void injectNewBodyPart(CallbackInfoReturnable<class_5607> cir, class_5609 modelData, class_5610 modelPartData, class_5610 modelPartData2) {
        // All three boxes are centred on x = z = 6 (3+6/2, 5+2/2, 4+4/2), so the 2×1×2 and 4×2×4
        // boxes stack above the 6×8×6 one. That box spans y 0 to 8, and the pivot is (-6, -6, 0).
        modelPartData2.method_32117("bundle", class_5606.method_32108()
                .method_32101(0, 36).method_32097(3.0F, 0.0F, 3.0F, 6.0F, 8.0F, 6.0F)
                .method_32101(16, 50).method_32097(5.0F, -1.0F, 5.0F, 2.0F, 1.0F, 2.0F)
                .method_32101(0, 50).method_32097(4.0F, -2.0F, 4.0F, 4.0F, 2.0F, 4.0F),
                class_5603.method_32090(-6.0F, -6.0F, 0.0F));
        cir.setReturnValue(class_5607.method_32110(modelData, 64, 64));
    }

    @Inject(method = "<init>(Lnet/minecraft/class_630;)V", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Finds the child only if field_61672 was baked from the layer that method_72836 extended.
        bundle = field_61672.method_32086("bundle");
    }

    @Inject(method = "method_72839(Lnet/minecraft/class_11679;)V", at = @At("HEAD"))
    private void setupAnimInit(class_11679 state, CallbackInfo ci) {
        if (state instanceof ICopperGolemRenderStateAccessor accessor) {
            currentState = accessor;
        }
    }

    @Inject(method = "method_72839(Lnet/minecraft/class_11679;)V", at = @At("RETURN"))
    private void setupAnim(class_11679 state, CallbackInfo ci) {
        if (this.currentState != null && this.bundle != null) {
            // Skipped until both the state and the part exist.
            this.bundle.field_3665 = this.currentState.getHasBundle();
        }
    }

    // Speeds up the animation according to the haste amplifier
    @Redirect(
            method = "method_72839(Lnet/minecraft/class_11679;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11509;method_71985(Lnet/minecraft/class_7094;F)V")
    )
    private void speedUpAnimation(class_11509 animation, class_7094 animationState, float age) {
        // Every method_71985 call inside method_72839 lands here, and it keeps the original call
        // while no state is captured.
        if (this.currentState == null) {
            animation.method_71985(animationState, age);
            return;
        }
        int hasteAmplifier = this.currentState.getHasteAmplifier();
        if (hasteAmplifier <= 0) {
            animation.method_71985(animationState, age);
            return;
        }
        // Amplifier 1 gives factor 1.4, and anything above it gives 1.8, so amplifier 5 animates
        // like 2.
        if (hasteAmplifier == 1) {
            animation.method_71986(animationState, age, 1.4f);
            return;
        }
        animation.method_71986(animationState, age, 1.8f);
    }
}
