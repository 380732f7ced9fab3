/*
 * Declares the abstract binding for the category row layout. It holds the row's image, container,
 * title and discount label, plus the CategoryUI variable that subclasses bind into those views.
 * The static inflate methods inflate LayoutIds.row_category through
 * ViewDataBinding.inflateInternal and return the generated subclass that the data-binding mapper
 * produces. Callers set the category through setCategory so that the subclass can mark itself
 * dirty and rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.domain.category.data.CategoryUI;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class CategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final CompatTextView discountLabel;
    /**
     * The current row data. Subclasses read it during binding and treat null as empty content.
     */
    public CategoryUI category;

    public CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout container
        , AppCompatTextView title
        , CompatTextView discountLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
        this.discountLabel = discountLabel;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Assigning the field
     * directly schedules nothing.
     */
    public abstract void setCategory(@Nullable CategoryUI category);

    @NonNull
    public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the row layout. attachToRoot follows LayoutInflater's meaning for the given
        // parent.
        return ViewDataBinding.<CategoryRowBinding>inflateInternal(inflater, LayoutIds.row_category, root, attachToRoot, bindingComponent);
    }
}
