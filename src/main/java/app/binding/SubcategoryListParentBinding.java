/*
 * Abstract data binding for the row_subcategory_list_parent layout: a subclass fills the four view
 * fields from the inflated layout and binds the subcategory variable, and the static inflate
 * methods create the binding through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Parent row of the logical subcategory list: image, name, discount label and the expand arrow,
 * plus the subcategory shown.
 */
public abstract class SubcategoryListParentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icArrow;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CompatTextView label;
    @NonNull
    public final AppCompatTextView countLabel;
    /**
     * The variable the layout's binding expressions read; setSubcategory accepts null, so this may
     * be null.
     */
    public SubcategoryLogicalParentUI subcategory;

    public SubcategoryListParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icArrow
        , ImageView image
        , CompatTextView label
        , AppCompatTextView countLabel
        ) {
        // Passes the binding component and the count of observed local fields on to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrow = icArrow;
        this.image = image;
        this.label = label;
        this.countLabel = countLabel;
    }

    public abstract void setSubcategory(@Nullable SubcategoryLogicalParentUI subcategory);

    @NonNull
    public static SubcategoryListParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SubcategoryListParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by its id and returns the binding cast to this type; with
        // attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<SubcategoryListParentBinding>inflateInternal(inflater, LayoutIds.row_subcategory_list_parent, root, attachToRoot, bindingComponent);
    }
}
