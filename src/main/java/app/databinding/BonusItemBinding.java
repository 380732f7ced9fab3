/*
 * Binds one bonus history row. A BonusItemUI is set through setBonusItem or setVariable, which
 * stores it, raises a dirty bit and requests a rebind. executeBindings later copies the item's
 * created-at text, status and price into the three text views. The dirty-flag word is guarded by
 * synchronizing on the binding, so setters and the rebind pass can run on different threads. No
 * observable fields are watched, so the row refreshes only when a new item is set or everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.CommonIdResources;
import app.res.BindingVariables;
import app.res.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import de.lanvivex.domain.bonus.data.BonusItemUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

public class BonusItemBinding extends BonusHistoryRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots in the array filled by mapBindings;
     * slots 4 and 5 feed the divider and guideline passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item was replaced, bit 2 means invalidateAll requested a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(CommonIdResources.viewDivider, 4);
        sViewsWithIds.put(IdResources.guideline, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.bonusItem != variableId) {
            return false;
        }
        setBonusItem((BonusItemUI) variable);
        return true;
    }

    public BonusItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, 1 to 3 are the bound text views, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BonusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tags used during mapping leaves the views' tags free for other code.
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings writes the text views even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void setBonusItem(BonusItemUI bonusItem) {
        this.mItem = bonusItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.bonusItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String createdAt;
        AnnotatedStringUI status;
        AnnotatedStringUI priceString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BonusItemUI bonusItem = this.mItem;
        // Mask 3 covers both bits. For example, after invalidateAll alone the flags are 2 and 2 &
        // 3 = 2, so the views are written, with nulls if no item is set yet.
        long itemFlags = dirtyFlags & 3;
        if (itemFlags != 0 && bonusItem != null) {
            createdAt = bonusItem.getCreatedAt();
            status = bonusItem.getStatus();
            priceString = bonusItem.getPriceString();
        } else {
            createdAt = null;
            status = null;
            priceString = null;
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, createdAt);
            // tvDate shows the status and tvValue shows the price; the FALSE argument is passed
            // unchanged to the annotated-text adapter.
            AnnotatedTextBindingsKt.setAnnotatedText(this.tvDate, status, Boolean.FALSE);
            AnnotatedTextBindingsKt.setAnnotatedText(this.tvValue, priceString, Boolean.FALSE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; a pending item bit is covered anyway,
            // since bit 2 falls under the same mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
