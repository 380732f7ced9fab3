/*
 * Binds a ConstraintLayout row to a CheckableLabelItem. The item's label and a() value go to the
 * value text, the item itself styles the icon and label text through BadgeAdapters, and the root
 * is marked with a radio role for accessibility. Two dirty bits drive executeBindings: 0x1 from
 * setViewModel and 0x2 from invalidateAll. Item updates run for either bit, and the radio role
 * only for 0x2. Nothing is observed, so changes inside the item show only after setViewModel is
 * called again.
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

import app.res.BindingVariables;
import app.res.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;
import app.listitem.CheckableLabelItem;
import ui.badge.BadgeAdapters;
import accessibility.AccessibilityViewKt;

public class GuidelineLabelBinding extends GarageBalanceRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public GuidelineLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.guideline, 4);
    }
    // views

    public GuidelineLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (CompatTextView) bindings[3]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still matches the 0x3 mask, so a full invalidation rebinds the item as
            // well as the radio role.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id reports false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CheckableLabelItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CheckableLabelItem viewModel) {
        // The new reference replaces the old one without a comparison, so passing the same item
        // again still schedules a rebind.
        this.item = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCheckableItemLabel = null;
        boolean viewModelCheckableItemChecked = false;
        CheckableLabelItem viewModel = item;
        long dirtyFlagsHelper = dirtyFlags;

        // With a null view model, checked stays false and the label stays null, so the value text
        // is cleared and unchecked. The BadgeAdapters calls still receive null.
        if (((dirtyFlagsHelper & 0x3L) != 0)) {
            if (viewModel != null) {
                viewModelCheckableItemChecked = viewModel.a();
                viewModelCheckableItemLabel = viewModel.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BadgeAdapters.setIcon(this.icon, viewModel);
            BadgeAdapters.setLabelStyle(this.labelText, viewModel);
            this.valueText.setChecked(viewModelCheckableItemChecked);
            TextViewBindingAdapter.setText(this.valueText, viewModelCheckableItemLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only in passes that include 0x2. A pass with only 0x1 from setViewModel
            // leaves the role as it was.
            AccessibilityViewKt.setRadioRole(this.mboundView0, true);
        }
    }
}
