package com.example.fulbright.mixin;

import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_315.class)
public interface OptionsAccessor {
    /**
     * Exposes the gamma option so the mixin can compare instances by identity.
     */
    @Accessor("gamma")
    class_7172<Double> getGamma();
}
