/*
 * Abstract holder for a list item with an icon and a code text view; it stores the two views its
 * subclass gives it and declares no variables.
 */
package app.screens.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ItemCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CompatTextView code;

    public ItemCodeBinding(Object _bindingComponent, @NonNull View view, int localFieldCount, @NonNull ImageView icon, @NonNull CompatTextView code) {
        super(_bindingComponent, view, localFieldCount);

        this.icon = icon;
        this.code = code;
    }
}
