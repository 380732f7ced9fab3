/*
 * Resolves the navigation event dispatcher owner for the current composition. It reads a
 * composition local whose default is null, and when nothing was provided it falls back to the
 * owner found on the Android view tree. A provided owner therefore takes precedence over the
 * view-tree one.
 */
package navigation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import navigation.back.NavigationEventDispatcherOwner;

public final class LocalNavigationDispatcherOwner {

    public static final int defaultIndex = 0;

    public static final LocalNavigationDispatcherOwner instance = new LocalNavigationDispatcherOwner();
    /**
     * The default factory returns null, which lets getCurrent tell "not provided" apart from a
     * provided owner.
     */
    public static final ProvidableCompositionLocal localDispatcherOwner = CompositionLocalKt.compositionLocalOf$default(null, () -> defaultDispatcherOwner(), 1, null);
    public static final NavigationEventDispatcherOwner defaultDispatcherOwner() {
        return null;
    }


    public final NavigationEventDispatcherOwner getCurrent(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942026292, $changed, -1, "androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner.<get-current> (LocalNavigationEventDispatcherOwner.kt:38)");
        }
        NavigationEventDispatcherOwner navigationEventDispatcherOwner = (NavigationEventDispatcherOwner) $composer.consume(localDispatcherOwner);
        if (navigationEventDispatcherOwner == null) {
            // Nothing provided: fall back to the owner attached to the view tree
            $composer.startReplaceGroup(950836184);
            navigationEventDispatcherOwner = LocalNavigationEventDispatcherOwnerAndroidKt.findViewTreeNavigationEventDispatcherOwner($composer, 0);
            $composer.endReplaceGroup();
        } else {
            // Each branch opens a replace group with its own key, so switching between the two
            // paths replaces the group rather than mixing their slots. The empty group here keeps
            // that structure.
            $composer.startReplaceGroup(950834231);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navigationEventDispatcherOwner;
    }
}
