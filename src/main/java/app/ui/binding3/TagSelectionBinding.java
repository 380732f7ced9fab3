/*
 * Abstract data-binding class for a selection tag row with a root ConstraintLayout, an icon and a
 * text, bound to a TagUiModel through the abstract setTagUiModel. The static inflate methods
 * create the row from LayoutIds.row_selection_tag via ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.product.ui.filters.data.TagUiModel;

public abstract class TagSelectionBinding extends ViewDataBinding {
    public TagUiModel tagUiModel;

    public final ConstraintLayout root;

    public final AppCompatImageView tagIcon;

    public final AppCompatTextView tagText;

    public TagSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatImageView tagIcon,
                                  AppCompatTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
    }

    public abstract void setTagUiModel(TagUiModel tagUi);

    public static TagSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is not used; inflation continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TagSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters. A binding of another class for this layout makes the cast throw
        // ClassCastException.
        return (TagSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.row_selection_tag, root, attachToRoot, component);

    }


}
