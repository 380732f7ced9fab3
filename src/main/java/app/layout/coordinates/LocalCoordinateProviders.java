/*
 * Declares two composition locals for SuspendingCoordinateHandler values. Each uses a default
 * factory that returns null, so reading either local without a provided value yields null. The
 * getters return these same static instances.
 */
package app.layout.coordinates;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * CompositionLocals holding coordinate handlers; both default to null.
 */
public abstract class LocalCoordinateProviders {

    /**
     * The mask value 1 selects the default for the first argument, the equality policy, so the
     * null passed in its place is ignored.
     */
    public static final ProvidableCompositionLocal defaultProvider = CompositionLocalKt.compositionLocalOf$default(
            null,
            LocalCoordinateProviders::createDefaultProvider,
            1,
            null
    );

    public static final ProvidableCompositionLocal fallbackProvider = CompositionLocalKt.compositionLocalOf$default(
            null,
            LocalCoordinateProviders::createFallbackProvider,
            1,
            null
    );

    public static final SuspendingCoordinateHandler createDefaultProvider() {
        return null;
    }

    public static final SuspendingCoordinateHandler createFallbackProvider() {
        return null;
    }

    public static final ProvidableCompositionLocal getDefaultProvider() {
        return defaultProvider;
    }

    public static final ProvidableCompositionLocal getFallbackProvider() {
        return fallbackProvider;
    }
}
