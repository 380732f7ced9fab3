/*
 * Declares a filter-choice row made of a checked frame layout container and a brand icon image,
 * and inflates row_filter_choice_image_brand through the data binding library. The three-argument
 * inflate forwards to the four-argument one, which hands the layout id and component to
 * inflateInternal.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources8.LayoutResources;
import de.lanvivex.ui.component.layout.CheckedFrameLayout;

public abstract class FilterChoiceBrandBinding extends ViewDataBinding {

    /**
     * Root view of the row, slot 0 in the implementing binding's mapped array.
     */
    public final CheckedFrameLayout container;

    /**
     * Found by its id, ivBrandIcon, and stored in slot 1.
     */
    public final AppCompatImageView ivBrandIcon;

    public FilterChoiceBrandBinding(Object root, View view, int localFieldCount, CheckedFrameLayout container, AppCompatImageView ivBrandIcon) {
        super(root, view, localFieldCount);
        this.container = container;
        this.ivBrandIcon = ivBrandIcon;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
     */
    public static FilterChoiceBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FilterChoiceBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed straight through, so the short overload inflates with null.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.row_filter_choice_image_brand, root, attachToRoot, component);
    }
}
