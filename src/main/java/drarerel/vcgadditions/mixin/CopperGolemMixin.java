/*
 * Adds an equippable bundle and a tracked haste level to class_11573. Two synced data entries hold
 * the bundle flag and the haste level. Both are registered when the entity defines its data. The
 * flag is saved and loaded under "HasEquippedBundle", and the haste level is refreshed on each
 * server tick from the current effect. A player interaction handler at HEAD equips a valid bundle,
 * removes it with field_8868, or applies method_6025(25) with field_27022, and cancels the vanilla
 * handling in those cases. Unequipping drops a new bundle that holds the main-hand stack, and
 * other classes read both values through ICopperGolemMixin.
 */
package drarerel.vcgadditions.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11565;
import net.minecraft.class_11573;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1427;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5147;
import net.minecraft.class_5537;
import net.minecraft.class_5712;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import drarerel.vcgadditions.ICopperGolemMixin;

@Mixin(class_11573.class)
public abstract class CopperGolemMixin extends class_1427 implements class_11565, class_5147, ICopperGolemMixin {
    /**
     * The key is registered against this class, and it needs the default set in onDefineSynchData
     * before the getters below can read it.
     */
    @Unique
    private static final class_2940<Boolean> HAS_EQUIPPED_BUNDLE =
            class_2945.method_12791(CopperGolemMixin.class, class_2943.field_13323);
    /**
     * Holds the effect value plus 1, so 0 means no haste and 1 the lowest level, as written by
     * onTickUpdateEffect.
     */
    private static final class_2940<Integer> HASTE_AMPLIFIER =
            class_2945.method_12791(CopperGolemMixin.class, class_2943.field_13327);

    protected CopperGolemMixin(class_1299<? extends class_1427> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Runs at TAIL, so the defaults false and 0 are added after the entity's own entries.
     */
    @Inject(method = "method_5693(Lnet/minecraft/class_2945$class_9222;)V", at = @At("TAIL"))
    private void onDefineSynchData(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(CopperGolemMixin.HAS_EQUIPPED_BUNDLE, false);
        builder.method_56912(CopperGolemMixin.HASTE_AMPLIFIER, 0);
    }

    @Override
    @Unique
    public boolean hasBundle() {
        return this.field_6011.method_12789(CopperGolemMixin.HAS_EQUIPPED_BUNDLE);
    }

    @Unique
    public void setBundle(boolean bundle) {
        this.field_6011.method_12778(CopperGolemMixin.HAS_EQUIPPED_BUNDLE, bundle);
    }

    @Override
    @Unique
    public int getHasteAmplifier() {
        return this.field_6011.method_12789(CopperGolemMixin.HASTE_AMPLIFIER);
    }

    @Unique
    public void setHasteAmplifier(int amplifier) {
        this.field_6011.method_12778(CopperGolemMixin.HASTE_AMPLIFIER, amplifier);
    }

    /**
     * Only the bundle flag is persisted, because the haste level is rebuilt from the live effect
     * on each tick.
     */
    @Inject(method = "method_5652(Lnet/minecraft/class_11372;)V", at = @At("TAIL"))
    private void onSaveData(class_11372 view, CallbackInfo ci) {
        view.method_71472("HasEquippedBundle", this.hasBundle());
    }

    @Inject(method = "method_5749(Lnet/minecraft/class_11368;)V", at = @At("TAIL"))
    private void onLoadData(class_11368 view, CallbackInfo ci) {
        // A save without the key loads as false, so the entity starts without a bundle.
        this.setBundle(view.method_71433("HasEquippedBundle", false));
    }

    @Inject(method = "method_5773()V", at = @At("HEAD"))
    private void onTickUpdateEffect(CallbackInfo ci) {
        // Skips when method_8608 is true, the same check that shows the chat message in
        // onInteractMob, so the value is written on one side only.
        if (this.method_73183().method_8608()) {
            return;
        }

        class_1293 currentHasteEffect = this.method_6112(class_1294.field_5917);
        if (currentHasteEffect != null) {
            // Example: a raw value of 1 stores 2, matching the hasteAmplifier computed in the AI
            // callback.
            int hasteAmplifier = currentHasteEffect.method_5578() + 1;
            // Writes only when the value changes, rather than on every tick.
            if (this.getHasteAmplifier() != hasteAmplifier) {
                this.setHasteAmplifier(hasteAmplifier);
            }
        } else {
            if (this.getHasteAmplifier() != 0) {
                this.setHasteAmplifier(0);
            }
        }
    }

    /**
     * After the vanilla drop, a worn bundle is also dropped, with any main-hand stack inside it.
     */
    @Inject(method = "method_16078(Lnet/minecraft/class_3218;)V", at = @At("TAIL"))
    protected void dropChestEquipment(class_3218 serverLevel, CallbackInfo ci) {
        if (this.hasBundle()) {
            this.unequipChest(serverLevel);
        }
    }

    @Unique
    private void equipChest(class_1657 player, class_1799 itemStack) {
        // The pitch is 1.0 plus the difference of two method_43057 draws, scaled by 0.2.
        this.method_5783(class_3417.field_14598, 1.0F, (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1.0F);
        // Takes one item from the player's stack before the entity is marked as equipped.
        itemStack.method_57008(1, player);
        this.setBundle(true);
    }

    @Unique
    private void unequipChest(class_3218 world) {
        // The dropped bundle is a new stack of field_27023, the same item that onInteractMob
        // accepts.
        class_1799 bundle = new class_1799(class_1802.field_27023);

        // If that item is not a class_5537, the method returns before anything changes, and the
        // flag stays set.
        if (!(bundle.method_7909() instanceof class_5537)) {
            return;
        }

        class_1799 mainHand = this.method_6047();

        // A non-empty main hand is cleared, and its stack becomes the bundle's single content
        // entry; an empty hand leaves the bundle without that component.
        if (!mainHand.method_7960()) {
            this.method_5673(class_1304.field_6173, class_1799.field_8037);
            List<class_1799> itemsList = new ArrayList<>();
            itemsList.add(mainHand);
            class_9276 contents = new class_9276(itemsList);
            bundle.method_57379(class_9334.field_49650, contents);
        }
        // The flag is cleared before the sound and the drop.
        this.setBundle(false);
        world.method_43129(
                null,
                this,
                class_3417.field_61981,
                class_3419.field_15248,
                1.0f, 1.0f
        );
        method_5699(world, bundle, 1.5f);
    }

    /**
     * Each branch that handles the item sets field_5812 and cancels. The vanilla handler still
     * runs for an empty hand, for other items, for a valid bundle when one is already worn, and
     * for field_8868 when no bundle is worn.
     */
    @Inject(method = "method_5992(Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onInteractMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = player.method_5998(hand);
        if (itemStack.method_7960()) {
            return;
        }
        class_1937 world = this.method_73183();
        if (itemStack.method_31574(class_1802.field_27022)) {
            float previousHealth = this.method_6032();
            this.method_6025(25.0F);
            // If health did not change, no sound plays and no item is used, but the interaction
            // still counts as handled.
            if (this.method_6032() == previousHealth) {
                cir.setReturnValue(class_1269.field_5812);
                cir.cancel();
                return;
            }
            float pitch = 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F;
            this.method_5783(class_3417.field_21077, 1.0F, pitch);
            itemStack.method_57008(1, player);
            cir.setReturnValue(class_1269.field_5812);
            cir.cancel();
            return;
        }
        else if (itemStack.method_31574(class_1802.field_27023)) {
            class_9276 contents = itemStack.method_58694(class_9334.field_49650);
            // A bundle with no contents component counts as valid; otherwise method_57429 decides.
            boolean isValid = contents == null || contents.method_57429();
            if (!isValid) {
                // The red italic message is sent only where method_8608 is true, but both sides
                // report the interaction as handled.
                if (world.method_8608()) {
                    class_2561 message =
                            class_2561.method_43471("error.invalid_bundle")
                                    .method_27661()
                                    .method_10862(class_2583.field_24360
                                            .method_10977(class_124.field_1061)
                                            .method_10982(false)
                                            .method_10978(true)
                                            .method_30938(false));
                    player.method_7353(message, true);
                }
                cir.setReturnValue(class_1269.field_5812);
                cir.cancel();
                return;
            }
            // If a bundle is already worn, execution falls through to the vanilla handler.
            if (!this.hasBundle()) {
                this.equipChest(player, itemStack);
                cir.setReturnValue(class_1269.field_5812);
                cir.cancel();
                return;
            }
        }
        else if (itemStack.method_31574(class_1802.field_8868)) {
            if (this.hasBundle()) {
                // Unequipping, the game event and the item use happen only on a class_3218 world;
                // elsewhere only field_5812 is returned.
                if (world instanceof class_3218 serverLevel) {
                    this.unequipChest(serverLevel);
                    this.method_32875(class_5712.field_28730, player);
                    itemStack.method_71012(1, player, hand);
                }
                cir.setReturnValue(class_1269.field_5812);
                cir.cancel();
            }
        }
    }
}
