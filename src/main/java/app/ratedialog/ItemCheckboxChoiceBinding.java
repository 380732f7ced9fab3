/*
 * Data-binding base for the item_checkbox_choice layout, exposing its single CheckBox. The static
 * inflate helpers create the layout through ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.ratedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rateus.R;

public abstract class ItemCheckboxChoiceBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    /**
     * The int is the local observable field count; the subclass passes 0.
     */
    public ItemCheckboxChoiceBinding(Object obj, View view, int i, CheckBox checkBox) {
        super(obj, view, i);
        this.checkBox = checkBox;
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ItemCheckboxChoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is looked up, but inflation goes on without one.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, viewGroup, z, (Object) null);
    }

    public static ItemCheckboxChoiceBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Fails with ClassCastException if the binding made for this layout is of another type.
        return (ItemCheckboxChoiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_checkbox_choice, viewGroup, z, obj);
    }
}
