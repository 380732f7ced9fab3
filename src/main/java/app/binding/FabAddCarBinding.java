/*
 * Holds the add-car button and its LinearLayout container for a layout that has no bound
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class FabAddCarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton button;
    @NonNull
    public final LinearLayout container;

    /**
     * The subclass passes the views it unpacks from the inflated hierarchy, and this constructor
     * stores them as final fields.
     */
    public FabAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton button
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
    }
}
