/*
 * Singleton composable helper that supplies default button content padding. defaultPaddings builds
 * one PaddingValues and wraps that work in trace start and end events, which it emits only while
 * composition tracing is in progress.
 */
package app.compose.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

/**
 * Paddings for default button content.
 */
public final class ButtonContentPaddings {
    public static final ButtonContentPaddings INSTANCE = new ButtonContentPaddings();

    public final PaddingValues defaultPaddings(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1109716488, $changed, -1, "de.lanvivex.compose.components.button.ButtonContentPaddings.default (ButtonContentPaddings.kt:9)");
        }
        // PaddingValues(horizontal, vertical): 16 dp left and right, 8 dp top and bottom.
        PaddingValues buttonPadding = PaddingKt.PaddingValues(Dp.constructor_impl(16), Dp.constructor_impl(8));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return buttonPadding;
    }
}
