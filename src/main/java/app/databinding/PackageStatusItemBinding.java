/*
 * Binds a package status row, a checkable frame with one status text, to an OrderPackageStatusUI.
 * setStatus and setVariable store the status and set dirty bit 1, and invalidateAll sets bit 2. If
 * either bit is set, executeBindings sets the checked state from the highlighted flag and applies
 * a background and text color based on the status. It also writes the title and uses the same
 * title as the row's content description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import ui.binding3.OrderPackageStatusBindingsKt;

import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI;
import de.lanvivex.ui.component.layout.CheckedFrameLayout;

public class PackageStatusItemBinding extends RowOrderPackageStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, but the constructor's invalidateAll() replaces them with bit 2 before
     * any pass.
     */
    public long dirtyFlags = -1L;

    public PackageStatusItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two binding slots: slot 0 is the checkable root and slot 1 is the status text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes,
            sViewsWithIds));
    }

    public PackageStatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CheckedFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Starts a full rebind, so the row is written once even before a status is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing. Mask 3 still covers a dropped bit 1, so the status is
            // rebound.
            dirtyFlags = 2;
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
        // Only the status variable is accepted, and other ids return false. A value that is not an
        // OrderPackageStatusUI fails the cast.
        if (BindingVariables.status == variableId) {
            setStatus((OrderPackageStatusUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(OrderPackageStatusUI Status) {
        // Stores the status, marks bit 1, notifies the status property and requests a rebind. The
        // views are updated only when executeBindings runs.
        this.mStatus = Status;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No local fields are observed, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one lock. A bit set by another thread afterwards is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderPackageStatusUI status = this.mStatus;

        java.lang.String statusTitle = null;
        boolean statusHighlighted = false;

        // Example: with a null status, highlighted is false and the title is null. The row is
        // unchecked, the text is cleared and both status adapters receive null.
        if ((dirtyFlags & 3) != 0) {

            if (status != null) {
                // read status.highlighted
                statusHighlighted = status.isHighlighted();
            }
            if (status != null) {
                // read status.title
                statusTitle = status.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setChecked(statusHighlighted);
            // The whole status object goes to the background and text color adapters, so they
            // choose the styling from it, not from the highlighted flag alone.
            OrderPackageStatusBindingsKt.setStatusBackground(this.rootLayout, status);
            TextViewBindingAdapter.setText(this.statusText, statusTitle);
            OrderPackageStatusBindingsKt.setStatusTextColor(this.statusText, status);
            // The content description is set only when getBuildSdkInt() returns 4 or more; otherwise the root
            // keeps its earlier description.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(statusTitle);
            }
        }
    }

}
