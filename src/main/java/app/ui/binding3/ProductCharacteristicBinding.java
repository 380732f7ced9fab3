/*
 * Shows a product characteristic inside a LinearLayout as two HTML-formatted texts, with its title
 * in nameView and its value in valueView. The constructor finds the three views, registers the
 * binding on the root and marks everything dirty. setCharacteristic stores the model and sets a
 * dirty bit. executeBindings later takes and clears the dirty bits under the lock and passes both
 * strings to AnnotatedTextBindingsKt.setHtmlText. Bit 0x1 means the characteristic changed, and
 * bit 0x2 means a full rebind is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;

import app.resources7.BindingVariables;
import app.ui.text.AnnotatedTextBindingsKt;

public class ProductCharacteristicBinding extends ProductCharacteristicBinding2 {

    /**
     * Both values are null, so there are no included layouts and no id-based lookups; mapBindings
     * fills the three slots from the views' binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray includedViewIds;

    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ProductCharacteristicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }

    /**
     * Slots 0, 1 and 2 of bindings become the root layout, the name view and the value view, in
     * the order the superclass constructor expects.
     */
    public ProductCharacteristicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.characteristic == variableId) {
            setCharacteristic((ProductCharacteristicUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCharacteristic(ProductCharacteristicUI characteristic) {
        this.characteristic = characteristic;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.characteristic);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        de.lanvivex.domain.product.data.model.ProductCharacteristicUI characteristic = this.characteristic;
        java.lang.String characteristicTitle = null;
        java.lang.String characteristicValue = null;

        // Mask 0x3 covers both a new characteristic and a full rebind. With a null characteristic
        // both strings stay null, so both views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



            if (characteristic != null) {
                // read characteristic.value
                characteristicValue = characteristic.getValue();
                // read characteristic.title
                characteristicTitle = characteristic.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AnnotatedTextBindingsKt.setHtmlText(this.nameView, characteristicTitle);
            AnnotatedTextBindingsKt.setHtmlText(this.valueView, characteristicValue);
        }
    }

}
