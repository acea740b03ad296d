package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;

import net.minecraft.class_310;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7172.class)
public class OptionInstanceMixin {

    /**
     * Re-entrancy guard so that the inner get() below falls through to vanilla; it is static, so
     * all instances share it.
     */
    private static boolean isGetRunning = false;

    @Inject(method = "get", at = @At("HEAD"), cancellable = true)
    private void onGet(CallbackInfoReturnable<Object> cir) {
        if (isGetRunning) return;

        // The mixin class is not a subtype of the target, so 'this' is cast through Object
        class_7172<?> self = (class_7172<?>)(Object)this;
        class_310 mc = class_310.method_1551();

        if (mc == null || mc.field_1690 == null) return;

        // Only the gamma option is altered; every other option returns its vanilla value.
        if (self == ((OptionsAccessor)mc.field_1690).getGamma()) {
            isGetRunning = true;
            try {
                // Re-entrant call returns the vanilla value thanks to the guard flag
                Object val = self.method_41753();

                if (val instanceof Double) {
                    double vanillaValue = (Double) val;
                    if (FulbrightMod.isFullbrightEnabled) {
                        double maxBrightness = FulbrightMod.getMaxBrightness();
                        double progress = FulbrightMod.getFadeProgress();

                        // Blends from vanilla gamma toward maxBrightness; e.g. vanilla 0.5, max 15
                        // and progress 0.5 give 7.75.
                        double targetValue = vanillaValue + ((maxBrightness - vanillaValue) * progress);
                        cir.setReturnValue(targetValue);
                    }
                }
            } finally {
                // Reset in finally so an exception cannot leave the guard stuck and disable the
                // override.
                isGetRunning = false;
            }
        }
    }
}
