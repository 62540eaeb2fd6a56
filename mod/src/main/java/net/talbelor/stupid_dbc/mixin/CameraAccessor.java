/*
 * Mixin accessor that gives mod code a setter for Camera's "detached" field.
 */
package net.talbelor.stupid_dbc.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = Camera.class)
public interface CameraAccessor {

    @Accessor("detached") // Field Name
    void setDetached(boolean detached);
}
