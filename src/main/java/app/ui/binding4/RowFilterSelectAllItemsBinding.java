/*
 * Abstract binding for the row_filter_select_all_items layout, holding a CheckedFrameLayout root
 * and a label text view. It declares no variables. The static inflate methods inflate the layout
 * and cast the result to this type.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.CheckedFrameLayout;
import app.resources8.LayoutResources;

public abstract class RowFilterSelectAllItemsBinding extends ViewDataBinding {


    /**
     * Root container of the row, distinct from the parent passed as root to inflate.
     */
    @NonNull
    public final CheckedFrameLayout root;

    public RowFilterSelectAllItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedFrameLayout root
            , AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
    }



    /**
     * Label view, located by the tvTextChoiceAll id in the implementation.
     */
    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public static RowFilterSelectAllItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowFilterSelectAllItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is a subtype of this class.
        return (RowFilterSelectAllItemsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.row_filter_select_all_items, root, attachToRoot, component);
    }

}
