/*
 * Declares the binding for a row that shows one OEN item in a single AppCompatTextView, with the
 * item supplied through the abstract setOenItem. Both inflate overloads end in inflateInternal
 * with the row_item_oen layout id and cast the library's result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI;

public abstract class OenItemRowBinding extends ViewDataBinding {

    public final AppCompatTextView oenText;

    public OenItemUI oenItem;

    public OenItemRowBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, localFieldCount);
        this.oenText = appCompatTextView;
    }

    public static OenItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The returned component is discarded; this overload always passes a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static OenItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (OenItemRowBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.row_item_oen, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setOenItem(OenItemUI oenItemUI);
}
