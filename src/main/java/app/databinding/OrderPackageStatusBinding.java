/*
 * Binds a package-status row from one OrderPackageStatusUI: the checked state and background of a
 * CheckedFrameLayout root, and the text, colour and content description of its label. setStatus
 * stores the value and sets bit 0x1, and invalidateAll sets 0x2. executeBindings applies every
 * property when either bit is set, so the first pass after construction binds whatever status is
 * stored at that point.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;

import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI;
import de.lanvivex.ui.component.layout.CheckedFrameLayout;

import ui.binding3.OrderPackageStatusBindingsKt;

public class OrderPackageStatusBinding extends RowOrderPackageStatusBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;

    public OrderPackageStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public OrderPackageStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderPackageStatusUI status = this.mStatus;
        boolean statusIsHighlighted = false;
        java.lang.String statusTitle = null;
        // A null status keeps the defaults of not highlighted and a null title, so the root is
        // unchecked and the text is set to null. The background and colour adapters then receive
        // the null status itself.
        if ((localDirtyFlags & 0x3L) != 0 && status != null) {
                statusIsHighlighted = status.isHighlighted();
                statusTitle = status.getTitle();
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            this.rootLayout.setChecked(statusIsHighlighted);
            OrderPackageStatusBindingsKt.setStatusBackground(this.rootLayout, status);
            TextViewBindingAdapter.setText(this.statusText, statusTitle);
            OrderPackageStatusBindingsKt.setStatusTextColor(this.statusText, status);
            // The content description mirrors the title and is set only when this getBuildSdkInt
            // check passes.
            if(getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(statusTitle);
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation rebinds
            // every property just as a new status does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.status == variableId) {
            setStatus((OrderPackageStatusUI) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStatus(OrderPackageStatusUI status) {
        this.mStatus = status;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
