/*
 * Adds a bundle flag and a haste amplifier to each class_11679 render state, reached through
 * ICopperGolemRenderStateAccessor.
 */
package drarerel.vcgadditions.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11679;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_11679.class)
public class CopperGolemRenderStateMixin {
    @Unique public boolean hasBundle;
    @Unique public int hasteAmplifier;
}
