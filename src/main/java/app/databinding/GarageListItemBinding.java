/*
 * Base binding for the row_garage_list layout, with one CompatTextView label and a nullable
 * ListItem. The static inflate methods inflate that layout through ViewDataBinding.inflateInternal
 * and cast the result to this type. Subclasses such as CheckableGarageItemBinding implement
 * setItem to push the item into the label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class GarageListItemBinding extends ViewDataBinding {

    public @Nullable ListItem item;
    // views
    @NonNull
    public final CompatTextView label;

    public GarageListItemBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, CompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public static GarageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The three-argument form ends in the four-argument overload with a null binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static GarageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // The cast relies on the layout's binding class extending this type.
        return (GarageListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_garage_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind item
     */
    public abstract void setItem(@Nullable ListItem Item);
}
