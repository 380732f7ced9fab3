/*
 * Holds typed references to the views of the garage list balance row and a CheckableLabelItem view
 * model, and creates itself by inflating row_garage_list_balance. The three-argument inflate
 * passes a null component to the four-argument form, which casts the result of
 * ViewDataBinding.inflateInternal. Writing the view model into the views is left to a subclass
 * through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.listitem.CheckableLabelItem;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class GarageBalanceRowBinding extends ViewDataBinding {
    /**
     * No code here writes this field, so it is null until a subclass assigns it.
     */
    public CheckableLabelItem mViewModel;
    // views
    public final Guideline guideline;
    public final ImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final CompatTextView valueText;

    public GarageBalanceRowBinding(Object _bindingComponent, View root, int localFieldCount
        , Guideline guideline
        , ImageView icon
        , androidx.appcompat.widget.AppCompatTextView labelText
        , CompatTextView valueText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public static GarageBalanceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static GarageBalanceRowBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated row is added to root. When it is false, root is
        // only used for layout parameters.
        return (GarageBalanceRowBinding) ViewDataBinding.inflateInternal(inflater, app.res.LayoutResources2.row_garage_list_balance, root, attachToRoot, component);
    }

    public abstract void setViewModel(CheckableLabelItem viewModel);
}
