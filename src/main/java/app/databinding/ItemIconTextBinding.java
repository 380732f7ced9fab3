/*
 * Abstract binding base holding two views of one layout, an ImageView icon and a CompatTextView
 * text, which subclasses pass in after locating them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ItemIconTextBinding
        extends ViewDataBinding {

    public final ImageView icon;

    public final CompatTextView text;

    /**
     * Stores the views exactly as passed, with no null check.
     */
    public ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, CompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
