/*
 * Holds the single CompatTextView of a one-text layout, plus a text value that a subclass's bind
 * pass can copy into it.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final CompatTextView textView;

    public String text;

    public TextBinding(Object bindingComponent, View root, int localFieldCount
            , CompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
