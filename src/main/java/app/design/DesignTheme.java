/*
 * Gathers the theme's colour scheme, corner shapes and typography behind one singleton. Colours
 * are read from AppTheme's composition local, so they follow the nearest provider. Spacing is the
 * static DesignSpacing singleton and needs no composer.
 */
package app.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.colors.ThemeColors;
import app.design.typography.Typography;
import app.theme.AppTheme;

public final class DesignTheme {

    public static final DesignTheme instance = new DesignTheme();
    public static final DesignSpacing spacing = DesignSpacing.instance;

    /**
     * This must be called during composition, because consume reads the value in effect at the
     * caller's position; the trace calls run only while tracing is enabled.
     */
    public final ThemeColors getColorScheme(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2055870570, $changed, -1, "de.lanvivex.compose.design.LanvivexTheme.<get-colorScheme> (LanvivexTheme.comp.kt:56)");
        }
        ThemeColors themeColors = (ThemeColors) $composer.consume(AppTheme.getLocalColorScheme());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return themeColors;
    }

    public final DesignSpacing getSpacing() {
        return spacing;
    }

    public final Typography getTypography(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(575221807, $changed, -1, "de.lanvivex.compose.design.LanvivexTheme.<get-typography> (LanvivexTheme.comp.kt:61)");
        }
        // Delegates to Typography.instance.getDisplay with the same composer and returns its
        // result unchanged.
        Typography typography = Typography.instance.getDisplay($composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
}
