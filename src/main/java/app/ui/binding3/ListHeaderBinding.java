/*
 * Abstract binding for the list header row layout, holding one title text view and a title field.
 * The static inflate methods create the concrete binding by inflating row_list_header through
 * ViewDataBinding.inflateInternal, and subclasses implement setTitle.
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

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    public String title;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot true, the inflated row is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_list_header, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String title);

}
