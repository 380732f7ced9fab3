/*
 * Screen view callback that adds a confirmation hook and access to the view's Context.
 */
package push.dialog;

import android.content.Context;

import app.core2.ScreenView;

public interface ViewCallback extends ScreenView {
    void onConfirmed();

    Context getViewContext();
}
