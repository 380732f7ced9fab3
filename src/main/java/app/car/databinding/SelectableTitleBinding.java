/*
 * Holds the single title view of the selectable title row together with its
 * CarOptionHeaderUiModel. Subclasses supply the view and implement setHeader;
 * SelectableTitleItemBinding's setHeader stores into mHeader, which getHeader returns. The static
 * methods inflate item_selectable_title under an optional parent.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarLayouts;

import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel;

public abstract class SelectableTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    /**
     * This field is public, so writing it directly sets no dirty flag, and the title does not
     * update until a rebind is requested some other way.
     */
    public CarOptionHeaderUiModel mHeader;

    public SelectableTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setHeader(@Nullable CarOptionHeaderUiModel Header);

    @Nullable
    public CarOptionHeaderUiModel getHeader() {
        return mHeader;
    }

    /**
     * Passes a null component. root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static SelectableTitleBinding inflateSelectableTitle(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateSelectableTitle(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SelectableTitleBinding inflateSelectableTitle(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, CarLayouts.item_selectable_title, root, attachToRoot, component);
    }
}
