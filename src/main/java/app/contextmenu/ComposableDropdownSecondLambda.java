/*
 * Composable body identical in behaviour to the first dropdown lambda, but registered in
 * ComposableSingletons as contextMenuDropdownSecond and exposed through
 * getContextMenuDropdownSecond. It draws the text context menu dropdown by passing the scope, the
 * coordinate provider and the open callback on to TextContextMenuDropdown. The trace key here
 * matches the key used when the lambda instance is created. invoke unpacks untyped arguments for
 * render, and render computes per-argument change bits before deciding whether to draw or skip.
 */
package app.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.ComposableFunction5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import textmenu.TextContextMenuScope;

import app.layout.coordinates.CoordinateProvider;

public final class ComposableDropdownSecondLambda implements ComposableFunction5 {

    public static final ComposableDropdownSecondLambda INSTANCE = new ComposableDropdownSecondLambda();

    public final void render(TextContextMenuScope TextContextMenuDropdown, CoordinateProvider TextContextMenuDropdown2, Function0 onOpen, Composer $composer, int i) {
        // Compose change-tracking bits for the three parameters
        if ((i & 6) == 0) {
            // Used only when the caller gave no bits for the scope. Bit 8 picks changedInstance
            // over changed, and the result sets 4 if the scope changed or 2 if it did not.
            i |= (((i & 8) == 0 ? $composer.changed(TextContextMenuDropdown) : $composer.changedInstance(TextContextMenuDropdown)) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            // Same test for the coordinate provider, using bit 64 as the selector and 32 or 16 as
            // the outcome.
            i |= (((i & 64) == 0 ? $composer.changed(TextContextMenuDropdown2) : $composer.changedInstance(TextContextMenuDropdown2)) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            // The callback is compared by instance only, setting 256 when it changed and 128 when
            // it did not.
            i |= $composer.changedInstance(onOpen) ? 256 : 128;
        }
        // Bit 0 of i goes through as the second argument, and the folded bits decide whether
        // drawing can be skipped.
        if ($composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(636288403, i, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$636288403.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:90)");
            }
            // Masking with 1022 clears bit 0 and keeps the three parameter slots in bits 1 to 9
            // for the callee.
            DefaultTextContextMenuDropdownProvider_androidKt.TextContextMenuDropdown(TextContextMenuDropdown, TextContextMenuDropdown2, onOpen, $composer, i & 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipping still has to advance the composer past this group so that the following groups
        // stay aligned.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj,
                         Object obj2,
                         Object obj3,
                         Object obj4,
                         Object obj5) {
        // The boxed fifth argument is unboxed via Number.intValue. A mistyped argument fails with
        // ClassCastException.
        render((TextContextMenuScope) obj, (CoordinateProvider) obj2, (Function0) obj3, (Composer) obj4, ((Number) obj5).intValue());
        return Unit.INSTANCE;
    }
}
