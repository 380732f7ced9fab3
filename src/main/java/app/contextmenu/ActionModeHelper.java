/*
 * Singleton that starts and finishes a platform ActionMode for a view by forwarding to
 * ActionModeWrapper, adapting the given callback on the way in.
 */
package app.contextmenu;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {

    public static final ActionModeHelper INSTANCE = new ActionModeHelper();

    public final ActionMode startActionMode(View view, ActionModeCallback callback) {
        return ActionModeWrapper.INSTANCE.startActionMode(view, new ProductDetailsBindingBase(callback), 1);
    }

    public final void finishActionMode(ActionMode actionMode) {
        ActionModeWrapper.INSTANCE.finishActionMode(actionMode);
    }
}
