/*
 * Finds the navigation event dispatcher owner attached to the current Android View. It reads
 * LocalView from the composition and hands the view to AnalyticsEventSpec.findOwner.
 */
package navigation3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import navigation.back.AnalyticsEventSpec;
import navigation.back.NavigationEventDispatcherOwner;

public abstract class LocalNavigationEventDispatcherOwnerAndroidKt {

    public static final NavigationEventDispatcherOwner findViewTreeNavigationEventDispatcherOwner(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-334864187, $changed, -1, "androidx.navigationevent.compose.findViewTreeNavigationEventDispatcherOwner (LocalNavigationEventDispatcherOwner.android.kt:25)");
        }
        // This must run during composition, because LocalView is read through the composer at the
        // caller's position; the method returns whatever findOwner gives for that view.
        View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        NavigationEventDispatcherOwner navigationEventDispatcherOwner = AnalyticsEventSpec.findOwner(view);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navigationEventDispatcherOwner;
    }
}
