/*
 * Writes the title of a seller info object into the single text view of the seller info layout.
 * Setting the variable marks bit 1 and schedules a rebind, while invalidateAll marks bit 2.
 * executeBindings takes a snapshot of the flags and clears them, and when either bit is set it
 * reads the title and sets the text.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources7.BindingVariables;
import app.seller.info.SellerInfoPageUi;

public class TitleTextBinding extends SellerInfoPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CompatTextView) bindings[0]);
        // invalidateAll below replaces this with bit 2, which is enough to trigger the first text
        // update.
        this.mDirtyFlags = -1L;
        this.infoText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SellerInfoPageUi sellerInfo = this.sellerInfo;
        // Mask 3 covers both bits. Right after construction the flags are 2, so the title is read;
        // with a null seller info, the text view is given null.
        String title = ((j & 3) == 0 || sellerInfo == null) ? null : sellerInfo.getTitle();
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.infoText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the sellerInfo id is accepted; other ids return false and leave the view untouched.
        if (BindingVariables.sellerInfo != variableId) {
            return false;
        }
        setSellerInfo((SellerInfoPageUi) variable);
        return true;
    }

    @Override
    public void setSellerInfo(SellerInfoPageUi sellerInfo) {
        // Stored first so that the pass scheduled below reads the new object; bit 1 alone
        // satisfies mask 3.
        this.sellerInfo = sellerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.sellerInfo);
        super.requestRebind();
    }
}
