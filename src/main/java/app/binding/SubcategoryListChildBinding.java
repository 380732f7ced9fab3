/*
 * Declares the abstract binding for a child row under a subcategory. It holds an icon, an image, a
 * sale label, a count label and the SubcategoryChildUI variable that a subclass binds into them.
 * The static inflate overloads inflate LayoutIds.row_subcategory_list_child through
 * ViewDataBinding.inflateInternal. The three-argument form passes a null binding component.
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
import de.lanvivex.domain.category.data.SubcategoryChildUI;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class SubcategoryListChildBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CompatTextView label;
    @NonNull
    public final AppCompatTextView countLabel;
    /**
     * The current child data. Setting it directly schedules no rebind, so callers should use
     * setSubcategoryChild.
     */
    public SubcategoryChildUI subcategoryChild;

    /**
     * Stores the four views that the subclass has unpacked from the mapped layout. The constructor
     * has no checks of its own.
     */
    public SubcategoryListChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , ImageView image
        , CompatTextView label
        , AppCompatTextView countLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.image = image;
        this.label = label;
        this.countLabel = countLabel;
    }

    /**
     * Implementations are expected to store the value and mark the binding dirty so that the views
     * refresh.
     */
    public abstract void setSubcategoryChild(@Nullable SubcategoryChildUI subcategoryChild);

    @NonNull
    public static SubcategoryListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SubcategoryListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the subclass that the data-binding mapper creates for this layout id, inflated
        // under the given parent.
        return ViewDataBinding.<SubcategoryListChildBinding>inflateInternal(inflater, LayoutIds.row_subcategory_list_child, root, attachToRoot, bindingComponent);
    }
}
