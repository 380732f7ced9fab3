/*
 * Stores an android.util.Size or SizeF in a Bundle under a key by calling Bundle.putSize or
 * putSizeF.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import org.jetbrains.annotations.NotNull;

public final class SizeBundleHelper {
    /**
     * The private constructor leaves this as the only instance, but the helpers are static and do
     * not need it.
     */
    @NotNull
    public static final SizeBundleHelper instance = new SizeBundleHelper();

    private SizeBundleHelper() {
    }

    public static final void putSize(@NotNull Bundle bundle, @NotNull String key, Size size) {
        bundle.putSize(key, size);
    }

    public static final void putSizeF(@NotNull Bundle bundle, @NotNull String key, SizeF sizeF) {
        bundle.putSizeF(key, sizeF);
    }
}
