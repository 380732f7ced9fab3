/*
 * Holds the three views of the selectable text row together with its SelectableItemUIModel.
 * Subclasses supply the views through the constructor and implement setItem;
 * SelectableItemBinding's setItem stores into mItem, which getItem returns. The static methods
 * inflate item_selectable_text under an optional parent.
 */
package app.car.databinding;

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

import app.car.resources.CarLayouts;

import de.lanvivex.cars.adapter.data.SelectableItemUIModel;

public abstract class SelectableTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivChevron;
    @NonNull
    public final ImageView logoCar;
    @NonNull
    public final AppCompatTextView title;

    /**
     * This field is public, so writing it directly sets no dirty flag, and the row does not update
     * until a rebind is requested some other way.
     */
    public SelectableItemUIModel mItem;

    public SelectableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivChevron
        , ImageView logoCar
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.logoCar = logoCar;
        this.title = title;
    }
    public abstract void setItem(@Nullable SelectableItemUIModel Item);

    @Nullable
    public SelectableItemUIModel getItem() {
        return mItem;
    }

    /**
     * Passes a null component. root and attachToRoot behave as in LayoutInflater.inflate, so with
     * attachToRoot true the row is added to root.
     */
    @NonNull
    public static SelectableTextBinding inflateSelectableText(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateSelectableText(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SelectableTextBinding inflateSelectableText(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, CarLayouts.item_selectable_text, root, attachToRoot, component);
    }
}
