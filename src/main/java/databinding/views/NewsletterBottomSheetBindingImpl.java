/*
 * Builds the newsletter bottom sheet binding from an inflated view tree. The static viewIds table
 * maps view ids to slots, ViewDataBinding.mapBindings uses it to fill a 14-slot array from the
 * root, and the constructor casts the slots into the base class fields, keeping the top-level
 * SafeNestedScrollView from slot 0 for itself. The layout has no binding variables or expressions,
 * so the dirty flag only tracks whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ChatViewIds;
import app.resources8.IdResources;

import de.lanvivex.support.view.CustomTextInputLayout;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public class NewsletterBottomSheetBindingImpl extends NewsletterBottomSheetBinding {

    public final SafeNestedScrollView bottomSheet;
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Values are slot indexes 1 to 13, with slot 0 left for the root, so each index must match the
     * cast the constructor applies to that slot.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The bottom_sheet id fills slot 1, which the constructor casts to CoordinatorLayout.
        sparseIntArray.put(ChatViewIds.bottom_sheet, 1);
        viewIds.put(ChatViewIds.llMain, 2);
        viewIds.put(ChatViewIds.llSkip, 3);
        viewIds.put(IdResources.topView, 4);
        viewIds.put(IdResources.tvTitle, 5);
        viewIds.put(ChatViewIds.btnSkip, 6);
        viewIds.put(IdResources.divider, 7);
        viewIds.put(IdResources.tilFirstName, 8);
        viewIds.put(IdResources.etFirstName, 9);
        viewIds.put(IdResources.tilEmail, 10);
        viewIds.put(IdResources.etEmail, 11);
        viewIds.put(IdResources.cbNewsLetter, 12);
        viewIds.put(IdResources.btnSubmit, 13);
    }

    @Override
    public void executeBindings() {
        // The lock keeps the 64-bit flag consistent between the thread that invalidates and the
        // thread that executes bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NewsletterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 covers the 13 mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    public NewsletterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[1], (Button) bindings[6], (Button) bindings[13], (CheckBox) bindings[12], (View) bindings[7], (RippleEditText) bindings[11], (RippleEditText) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (CustomTextInputLayout) bindings[10], (CustomTextInputLayout) bindings[8], (CardView) bindings[4], (AppCompatTextView) bindings[5]);
        // Setting all bits marks everything as pending; invalidateAll below then stores 1 and
        // requests a rebind.
        this.dirtyFlags = -1;
        SafeNestedScrollView safeNestedScrollView = (SafeNestedScrollView) bindings[0];
        this.bottomSheet = safeNestedScrollView;
        safeNestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
