/*
 * Declares the abstract binding for a subcategory list row. It holds two image views, a sale
 * label, a count label and the SubcategoryUI variable that the subclass binds into them. The
 * static inflate overloads inflate LayoutIds.row_subcategory_list through
 * ViewDataBinding.inflateInternal. The three-argument form passes a null binding component.
 * Callers must use setSubcategory to have the row redrawn.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.domain.category.data.SubcategoryUI;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class SubcategoryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final CompatTextView label;
    @NonNull
    public final AppCompatTextView countLabel;
    /**
     * The current row data. Subclasses read it in executeBindings and treat null as a row with no
     * products.
     */
    public SubcategoryUI subcategory;

    public SubcategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView arrow
        , CompatTextView label
        , AppCompatTextView countLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.arrow = arrow;
        this.label = label;
        this.countLabel = countLabel;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Writing the field
     * directly does not schedule a bind.
     */
    public abstract void setSubcategory(@Nullable SubcategoryUI subcategory);

    @NonNull
    public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the mapper-created subclass for this layout id.
        return ViewDataBinding.<SubcategoryListBinding>inflateInternal(inflater, LayoutIds.row_subcategory_list, root, attachToRoot, bindingComponent);
    }
}
