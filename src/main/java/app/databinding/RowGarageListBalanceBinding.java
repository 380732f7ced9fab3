/*
 * Data binding for a garage list row that shows a label and a formatted balance taken from a
 * CheckableLabelItem view model. setVariable() or setViewModel() stores the model, sets bit 0x1
 * and requests a rebind. executeBindings() then takes and clears the flags under the lock and,
 * when bit 0x1 or 0x2 is set, reads the label and the balance and writes both texts. The
 * constructor passes the four mapped views to GarageBalanceRowBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listitem.CheckableLabelItem;
import app.listitem.ListItem;
import app.res.BindingVariables;
import de.lanvivex.domain.product.data.model.PriceUI;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binding of row_garage_list_balance (both folder variants bind the same views): the item's label
 * and its formatted balance. Observes nothing, so onFieldChange() is always false. Bits: 0x1
 * viewModel replaced, 0x2 full rebind from invalidateAll().
 */
public class RowGarageListBalanceBinding extends GarageBalanceRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // No id map; slots 0 to 4 are found by binding tag.
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    /**
     * The value -1 sets every bit, so the first executeBindings() passes the 0x3 mask even before
     * any setter has run.
     */
    public long mDirtyFlags = -1;

    public RowGarageListBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots, the root plus the four views. With no id map, each slot is
        // found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowGarageListBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (CompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's binding tag is cleared now that mapping is done.
        this.guideline.setTag(null);
        this.icon.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter call made while the
            // views are being written therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckableLabelItem viewModel = this.mViewModel;
        String viewModelLabel = null;
        String viewModelBalanceFormatted = null;
        // The mask 0x3 covers both bits. For example, flags of 0x1 after setViewModel() give 0x1 &
        // 0x3 = 1, so both texts are rewritten. A null view model leaves both strings null, and
        // the texts are set to null.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                // read ((ListItem) viewModel).label
                if (viewModel instanceof ListItem) {
                    viewModelLabel = ((ListItem) viewModel).getLabel();
                }
                // read viewModel.balance.formatted
                PriceUI viewModelBalance = viewModel.getBalance();
                // A null balance leaves the value text null rather than failing.
                if (viewModelBalance != null) {
                    viewModelBalanceFormatted = viewModelBalance.getFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
            TextViewBindingAdapter.setText(this.valueText, viewModelBalanceFormatted);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1, but 0x2 alone still passes the 0x3 mask, so
            // nothing is skipped.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CheckableLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckableLabelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property observers are told of the new model before the rebind is requested; the texts
        // update only when executeBindings() runs.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model reference is watched, not its fields, so changes inside the model need a
        // new setViewModel() call or invalidateAll().
        return false;
    }
}
