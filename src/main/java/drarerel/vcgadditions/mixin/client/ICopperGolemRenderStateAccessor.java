/*
 * Generated getters and setters for the hasBundle and hasteAmplifier fields that
 * CopperGolemRenderStateMixin adds to class_11679. The renderer mixin writes them and the model
 * mixin reads them.
 */
package drarerel.vcgadditions.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11679;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_11679.class)
@Environment(EnvType.CLIENT)
public interface ICopperGolemRenderStateAccessor {
    @Accessor("hasBundle") boolean getHasBundle();
    @Accessor("hasBundle") void setHasBundle(boolean hasBundle);

    @Accessor("hasteAmplifier") int getHasteAmplifier();
    @Accessor("hasteAmplifier") void setHasteAmplifier(int hasteAmplifier);
}
