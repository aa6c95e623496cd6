/*
 * Copies golem data into the render state after method_72965 fills it, so the model mixin can read
 * it during method_72839.
 */
package drarerel.vcgadditions.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11573;
import net.minecraft.class_11678;
import net.minecraft.class_11679;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drarerel.vcgadditions.ICopperGolemMixin;

@Environment(EnvType.CLIENT)
@Mixin(class_11678.class)
public class CopperGolemRendererMixin {
    @Inject(
            method = "method_72965(Lnet/minecraft/class_11573;Lnet/minecraft/class_11679;F)V",
            at = @At("TAIL"),
            cancellable = false
    )
    public void extractRenderStateMixin(class_11573 copperGolemEntity, class_11679 copperGolemEntityRenderState, float tickDelta, CallbackInfo ci) {
        // Writes only when the entity implements ICopperGolemMixin and the state carries the
        // accessor. The amplifier is copied raw, and its mapping to a speed factor lives in
        // CopperGolemModelMixin.
        if (copperGolemEntity instanceof ICopperGolemMixin copperGolem) {
            if (copperGolemEntityRenderState instanceof ICopperGolemRenderStateAccessor accessor) {
                accessor.setHasBundle(copperGolem.hasBundle());
                accessor.setHasteAmplifier(copperGolem.getHasteAmplifier());
            }
        }
    }
}
