/*
 * Abstract holder for a single-text item; it keeps the one CompatTextView, named code, that its
 * subclass passes in.
 */
package app.screens.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ItemTextBinding extends ViewDataBinding {

    @NonNull
    public final CompatTextView code;

    public ItemTextBinding(Object _bindingComponent, @NonNull View view, int localFieldCount, @NonNull CompatTextView code) {
        super(_bindingComponent, view, localFieldCount);

        this.code = code;
    }
}
