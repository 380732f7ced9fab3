/*
 * Holds the single TwoStateButton of a layout, stored once in a final, non-null field by the
 * constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.TwoStateButton;

public abstract class TwoStateButtonBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TwoStateButton button;

    /**
     * Forwards the local field count to ViewDataBinding and keeps the button.
     */
    public TwoStateButtonBinding(@NonNull final Object _bindingComponent,
                                 @NonNull final View view,
                                 final int _localFieldCount,
                                 @NonNull
                                 final TwoStateButton button) {
        super(_bindingComponent, view, _localFieldCount);
        this.button = button;
    }
}
