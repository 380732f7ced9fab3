/*
 * Supplies the current AppColors to composables through a composition local whose fallback is
 * AppColors.Companion.create(). palette returns the value set by the nearest provider above the
 * caller, or that fallback when no provider set one.
 */
package app.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorPalette {

    /**
     * The factory runs only when no provider supplies a value, so composables outside a themed
     * subtree still get a full palette instead of null.
     */
    public static final ProvidableCompositionLocal LocalColorPalette = CompositionLocalKt.compositionLocalOf$default(null, () -> defaultPalette(), 1, null);

    public static final AppColors defaultPalette() {
        return AppColors.Companion.create();
    }

    public static final ProvidableCompositionLocal getLocalColorPalette() {
        return LocalColorPalette;
    }

    public static final AppColors palette(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920724214, $changed, -1, "de.lanvivex.compose.design.palette (ColorPalette.comp.kt:74)");
        }
        AppColors themeColors = (AppColors) $composer.consume(getLocalColorPalette());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return themeColors;
    }
}
