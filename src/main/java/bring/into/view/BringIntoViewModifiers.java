/*
 * Two static helpers that forward unchanged to the Compose foundation relocation package, one
 * returning a modifier built with a requester, the other returning a requester.
 */
package bring.into.view;

import androidx.compose.ui.Modifier;

public abstract class BringIntoViewModifiers {
    public static final Modifier bringIntoViewModifier(Modifier modifier, BringIntoViewRequester requester) {
        return androidx.compose.foundation.relocation.a_2.b(modifier, requester);
    }

    public static final BringIntoViewRequester defaultBringIntoViewRequester() {
        return androidx.compose.foundation.relocation.a_2.a();
    }
}
