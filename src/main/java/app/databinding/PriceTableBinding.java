/*
 * Wraps a price table layout whose rows and value texts are located purely by id, with no
 * variables and no bound expressions. All nineteen non-root views are found through sViewsWithIds
 * in slots 1 to 19 and handed to the superclass; the root table layout is slot 0. Because nothing
 * is bound, executeBindings only clears the dirty flags that invalidateAll set, and setVariable
 * reports every id as handled without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class PriceTableBinding extends OrderPriceTableBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each row or value text id with its array slot. Two of the ids come from
     * app.res.IdResources instead of app.resources8.IdResources, and both still land in the same
     * 20-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; the constructor then
     * narrows it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final TableLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.safeOrderRow, 1);
        sparseIntArray.put(IdResources.safeOrder, 2);
        sparseIntArray.put(IdResources.subtotalRow, 3);
        sparseIntArray.put(IdResources.totalProduct, 4);
        sparseIntArray.put(IdResources.delivery, 5);
        sparseIntArray.put(IdResources.tyresDeliveryRow, 6);
        sparseIntArray.put(IdResources.tyresDelivery, 7);
        sparseIntArray.put(IdResources.discountCouponRow, 8);
        sparseIntArray.put(IdResources.discount, 9);
        sparseIntArray.put(IdResources.bonusRow, 10);
        sparseIntArray.put(IdResources.bonus, 11);
        sparseIntArray.put(IdResources.coreChargeRow, 12);
        sparseIntArray.put(IdResources.moneyback, 13);
        sparseIntArray.put(app.res.IdResources.coreChargeBulkRow, 14);
        sparseIntArray.put(IdResources.surcharge, 15);
        sparseIntArray.put(IdResources.zzglRow, 16);
        sparseIntArray.put(IdResources.paymentCost, 17);
        sparseIntArray.put(IdResources.depositRow, 18);
        sparseIntArray.put(app.res.IdResources.tvDeposit, 19);
    }

    public PriceTableBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, including unknown ones, and keeps nothing, so setting a
        // variable never sets a dirty bit or requests a rebind.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view depends on data, so a pass only marks the binding clean, which lets
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public PriceTableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which is not slot order, so
        // any change to the layout's slots must be mirrored here argument by argument.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[11], (TableRow) bindings[10], (TableRow) bindings[14], (TableRow) bindings[12], (AppCompatTextView) bindings[5], (TableRow) bindings[18], (AppCompatTextView) bindings[9], (TableRow) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[2], (TableRow) bindings[1], (TableRow) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[7], (TableRow) bindings[6], (TableRow) bindings[16]);
        this.mDirtyFlags = -1;
        TableLayout tableLayout = (TableLayout) bindings[0];
        this.mboundView0 = tableLayout;
        tableLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
