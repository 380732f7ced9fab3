/*
 * Holds the single title text view of the row_description_text layout and creates bindings for it
 * by inflation. Both inflate overloads end in inflateInternal with that layout id and cast the
 * result, and the short form passes a null component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class RowDescriptionTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    public RowDescriptionTextBinding(final Object component, final View rootView,
                                     final int localFieldCount, final AppCompatTextView title) {
        super(component, rootView, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static RowDescriptionTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The default component is looked up, but the binding is always made without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static RowDescriptionTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent. With a null parent it
        // stays detached and the layout params of its root element are not applied.
        return (RowDescriptionTextBinding) inflateInternal(inflater, LayoutIds.row_description_text, parent, attachToParent, bindingComponent);
    }
}
