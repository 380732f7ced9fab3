/*
 * Declares a filter-choice row with a checked linear layout container, an icon and a text, and
 * inflates row_filter_choice_image_text through the data binding library. The three-argument
 * inflate forwards to the four-argument one with a null component, which then calls
 * inflateInternal.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources8.LayoutResources;
import de.lanvivex.ui.component.layout.CheckedLinearLayout;

public abstract class FilterChoiceTextBinding extends ViewDataBinding {

    /**
     * Root view of the row, slot 0 in the implementing binding's mapped array.
     */
    public final CheckedLinearLayout container;

    /**
     * Found by the ivChoiceIcon id and stored in slot 1.
     */
    public final AppCompatImageView ivChoiceIcon;

    /**
     * Found by the tvChoiceText id and stored in slot 2.
     */
    public final AppCompatTextView tvChoiceText;

    public FilterChoiceTextBinding(Object root, View view, int localFieldCount, CheckedLinearLayout container, AppCompatImageView ivChoiceIcon, AppCompatTextView tvChoiceText) {
        super(root, view, localFieldCount);
        this.container = container;
        this.ivChoiceIcon = ivChoiceIcon;
        this.tvChoiceText = tvChoiceText;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
     */
    public static FilterChoiceTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FilterChoiceTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is row_filter_choice_image_text, and the component is passed on unchanged.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.row_filter_choice_image_text, root, attachToRoot, component);
    }
}
