/*
 * Binds a summary card whose layout includes layout_price_table. The static block tells
 * mapBindings that the view at index 1 contains that include at index 3, and maps six view ids to
 * indexes 4 to 9. This lets the constructor pick each view from a ten-slot array. The class holds
 * no data variables: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * forward to the contained includedHeader binding. A change reported by the OrderPriceTableBinding
 * only sets dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.res.BindingVariables;
import app.res.LayoutResources2;
import app.ui.binding4.RootViewBinding;
import app.resources8.IdResources;

import de.lanvivex.ui.component.button.TwoStateButton;

public class OrderSummaryBinding extends TwoStateCardBinding {

    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(10);
        // Inside the view at index 1, the included layout_price_table is placed at index 3, where
        // the constructor reads it as an OrderPriceTableBinding.
        includes.setIncludes(1, new String[]{"layout_price_table"},
                new int[]{3}, new int[]{LayoutResources2.layout_price_table});
        viewIds = new SparseIntArray();
        viewIds.put(app.res.IdResources.clHeader, 4);
        viewIds.put(IdResources.viewDivider, 5);
        viewIds.put(app.res.IdResources.tvTotal, 6);
        viewIds.put(IdResources.tvVat, 7);
        viewIds.put(app.res.IdResources.flButton, 8);
        viewIds.put(app.res.IdResources.btnReorder, 9);
    }

    /**
     * Bit 0x1 marks a change reported by the price table binding and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    // views
    @Nullable
    public final RootViewBinding priceTable;

    public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , includes, viewIds));
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case, local field 0, that onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (TwoStateButton) bindings[9]
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (OrderPriceTableBinding) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[5]
        );
        this.cardView.setTag(null);
        this.linearLayout.setTag(null);
        // Slot 2 may be empty, in which case priceTable stays null; otherwise RootViewBinding
        // binds the view found there.
        this.priceTable = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        // Registers includedHeader as a child of this binding, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The contained binding is invalidated too, so a full rebind also redraws it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceTableChanged((OrderPriceTableBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPriceTableChanged(OrderPriceTableBinding OrderPriceTableBinding, int fieldId) {
        // Only a whole-object change (BindingVariables.all) sets bit 0x1; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because this binding sets no views itself. It
        // only runs the contained binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
}
