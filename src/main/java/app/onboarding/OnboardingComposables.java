/*
 * Holds two Function2 statics, each built by passing a numeric key and a content function to
 * l1.j_2.c; each key matches the one in its function's trace event. secondContent renders AppTheme
 * with firstLambda as its content, and firstContent renders OnboardingScreen, so secondLambda
 * yields the onboarding screen inside the theme. Each content function asks the composer whether
 * it must run, and emits trace events only while tracing is on. Otherwise it skips to the end of
 * its group, keeping the earlier output.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import design.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingComposables {
    public static final OnboardingComposables INSTANCE = new OnboardingComposables();

    public static Function2 firstLambda =
            l1.j_2.c(
                    1410279069,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> firstContent(composer, changed)
            );

    public static Function2 secondLambda =
            l1.j_2.c(
                    1545507372,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> secondContent(composer, changed)
            );

    /**
     * Instance accessor for the static field, reached through INSTANCE.
     */
    public final Function2 getSecondLambda() {
        return secondLambda;
    }

    public static final Unit firstContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2, for example changed = 2, the first argument is
        // false and the composer may skip; the else branch then keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            // Start and end are each guarded by the same tracing check so that they stay paired
            // around the screen call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1410279069,
                        changed,
                        -1,
                        "de.lanvivex.onboarding.ComposableSingletons$OnboardingFragmentKt.lambda$1410279069.<anonymous> (OnboardingFragment.kt:22)"
                );
            }

            OnboardingScreenKt.OnboardingScreen(composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit secondContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1545507372,
                        changed,
                        -1,
                        "de.lanvivex.onboarding.ComposableSingletons$OnboardingFragmentKt.lambda$1545507372.<anonymous> (OnboardingFragment.kt:21)"
                );
            }

            // firstLambda is passed as the theme's content, so OnboardingScreen is composed inside
            // AppTheme.
            AppThemeKt.AppTheme(
                    null,
                    null,
                    firstLambda,
                    composer,
                    384,
                    3
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
