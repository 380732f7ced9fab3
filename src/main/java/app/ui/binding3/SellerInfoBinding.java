/*
 * Binds a seller source's seller text into a seller-info layout. setVariable or setSellerItem
 * stores the source and sets bit 0x1, the constructor's invalidateAll sets 0x2, and
 * executeBindings takes and clears the flags under the lock, then writes the text when either bit
 * is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources7.BindingVariables;
import app.resources8.IdResources;
import app.seller.SellerSource;
import de.lanvivex.ui.component.text.CompatTextView;

public class SellerInfoBinding extends SellerInfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // The tvSoldBy view is located by its id and lands in data[2], the third of the three
        // slots mapBindings fills for the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdResources.tvSoldBy, 2);
    }
    public final LinearLayout sellerLayout;
    // 0x1: seller item changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public SellerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public SellerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0
                , (CompatTextView) data[1]
                , (CompatTextView) data[2]
        );
        this.sellerLayout = (LinearLayout) data[0];
        this.sellerLayout.setTag(null);
        this.sellerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the uiModel id is handled; its value must be a SellerSource or the cast throws,
            // and any other id returns false.
            if (BindingVariables.uiModel == variableId) {
                setSellerItem((SellerSource) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSellerItem(SellerSource SellerItem) {
        // The field is written before the flag is set, so the pass that later clears the flag
        // reads the new source.
        this.sellerSource = SellerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.uiModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sellerItemSeller = null;
        SellerSource sellerItem = sellerSource;

        // Example: right after construction the flags are 0x2, after setSellerItem they are 0x1,
        // and with both they are 0x3; each matches mask 0x3, so the text is read here and set
        // below. A null source gives null text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ((SellerItem) != null ? SellerItem.seller : null)
                sellerItemSeller = ((sellerItem) != null) ? sellerItem.getSeller() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, sellerItemSeller);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with 0x2, which executeBindings treats as a reason to
            // bind everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }

}
