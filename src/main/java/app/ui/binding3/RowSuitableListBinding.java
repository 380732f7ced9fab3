/*
 * Binds the row_suitable_list layout, exposing an arrow image, an expandable container and a value
 * text, and builds instances through three inflate overloads that all call inflateInternal with
 * that layout id. The one-argument form forwards to the two-argument form, so it inflates with no
 * parent and a null component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class RowSuitableListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llExpandable;
    @NonNull
    public final CompatTextView textValue;

    public RowSuitableListBinding(final Object component, final View rootView, final int localFieldCount, final ImageView ivArrow, final LinearLayout llExpandable, final CompatTextView textValue) {
        super(component, rootView, localFieldCount);
        this.ivArrow = ivArrow;
        this.llExpandable = llExpandable;
        this.textValue = textValue;
    }

    @NonNull
    public static RowSuitableListBinding inflate(@NonNull final LayoutInflater inflater) {
        // The default component is looked up, but the binding is always made without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Unlike the other two overloads, this one passes the default component returned by
     * DataBindingUtil instead of null.
     */
    @NonNull
    public static RowSuitableListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return (RowSuitableListBinding) inflateInternal(inflater, LayoutIds.row_suitable_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSuitableListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // With no parent the row is not attached here, and the layout params of the XML root
        // element are not applied until the caller adds the row to a container.
        return (RowSuitableListBinding) inflateInternal(inflater, LayoutIds.row_suitable_list, null, false, bindingComponent);
    }

}
