/*
 * Abstract binding for a layout with one title text view, plus static factories that inflate that
 * layout and return its binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources7.LayoutIds;

public abstract class RowDescriptionTitleBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView title;

    public RowDescriptionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static RowDescriptionTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's result is not used; this overload always passes a null binding
        // component on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RowDescriptionTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the row_description_title layout and returns whatever binding
        // is registered for it; the cast throws if that binding is not this type.
        return (RowDescriptionTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.row_description_title, root, attachToRoot, _bindingComponent);
    }

}
