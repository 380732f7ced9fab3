/*
 * Declares the typography contract: six style groups, most of them offering large, medium and
 * small TextStyles, the accent group a single style, plus a default that flattens five groups into
 * one BaseTextStyle. The Companion either chooses an implementation from the dark-theme flag or
 * reads the one supplied through the TypographyProvider composition local.
 */
package app.design.typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import color.ThemeColors;
import theme.BaseTextStyle;

public interface Typography {

    /**
     * Lets callers reach the Companion methods as Typography.INSTANCE.get or
     * Typography.INSTANCE.getCurrent.
     */
    Companion INSTANCE = Companion.instance;

    // Bundles the display, headline, title, body and label styles into one set of fifteen styles.
    default BaseTextStyle toBaseTextStyle() {
        return new BaseTextStyle(getDisplay().getLarge(), getDisplay().getMedium(), getDisplay().getSmall(),
                getHeadline().getLarge(), getHeadline().getMedium(), getHeadline().getSmall(),
                getTitle().getLarge(), getTitle().getMedium(), getTitle().getSmall(),
                getBody().getLarge(), getBody().getMedium(), getBody().getSmall(),
                getLabel().getLarge(), getLabel().getMedium(), getLabel().getSmall());
    }

    DisplayStyles getDisplay();

    HeadlineStyles getHeadline();

    AccentStyles getAccent();

    BodyStyles getBody();

    LabelStyles getLabel();

    TitleStyles getTitle();

    interface TitleStyles {

        TextStyle getLarge();

        TextStyle getSmall();

        TextStyle getMedium();
    }

    /**
     * Declares no members, so an implementation exposes nothing through this type.
     */
    interface ReservedStyles {
    }

    interface DisplayStyles {

        TextStyle getLarge();

        TextStyle getSmall();

        TextStyle getMedium();
    }

    interface HeadlineStyles {

        TextStyle getLarge();

        TextStyle getSmall();

        TextStyle getMedium();
    }

    interface LabelStyles {

        TextStyle getLarge();

        TextStyle getSmall();

        TextStyle getMedium();
    }

    interface AccentStyles {

        TextStyle getStyle();
    }

    interface BodyStyles {

        TextStyle getLarge();

        TextStyle getSmall();

        TextStyle getMedium();
    }

    final class Companion {

        public static final Companion instance = new Companion();

        /**
         * Picks DefaultTypography2.b when ThemeColors.isDark reports true and
         * DefaultTypography.instance otherwise. Unlike getCurrent, it does not read the
         * TypographyProvider local.
         */
        public Typography get(Composer composer, int changed) {
            // The trace start and end are both guarded by isTraceInProgress, so they always come
            // in pairs; the changed value is passed only to the trace event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(919567930, changed, -1,
                        "com.example.compose.design.typography.CATypography.Companion.get (CATypography.kt:14)");
            }
            Typography typography = ThemeColors.isDark(composer, 0) ? DefaultTypography2.b : DefaultTypography.instance;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return typography;
        }

        public Typography getCurrent(Composer composer, int changed) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-701806427, changed, -1,
                        "com.example.compose.design.typography.CATypography.Companion.<get-current> (CATypography.kt:11)");
            }
            // The cast assumes the local holds a Typography; if it holds anything else, this
            // throws ClassCastException.
            Typography typography = (Typography) composer.consume(TypographyProvider.getLocalTypography());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return typography;
        }
    }
}
