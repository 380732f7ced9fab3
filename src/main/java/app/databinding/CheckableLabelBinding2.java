/*
 * Binds a CheckableLabelItem onto a row made of an icon, a label text and a checkable value text.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the pending flags under the lock, then pushes icon, label, checked state and value text
 * whenever either bit in 0x3 is set. Accessibility setup on the root layout runs only on the
 * full-refresh bit 0x2, which invalidateAll sets at the end of construction, so a plain model
 * change does not repeat it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;

public class CheckableLabelBinding2 extends GarageBalanceRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with 0x2.
     */
    public long dirtyFlags = -1;
    public CheckableLabelBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 views are collected: root layout at index 0, label text at 1, icon at 2 and value text
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public CheckableLabelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
            );
        this.icon.setTag(null);
        // The root layout is not passed to the superclass, so it is kept in this class's own
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the checkableLabel id is accepted; any other id leaves the model unchanged and
        // returns false.
        if (BindingVariables.checkableLabel == variableId) {
            setViewModel((app.listitem.CheckableLabelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.listitem.CheckableLabelItem ViewModel) {
        // The model is written into the superclass field mViewModel, which executeBindings reads
        // back.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.checkableLabel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.listitem.CheckableLabelItem viewModel = this.mViewModel;
        boolean viewModelChecked = false;
        java.lang.String viewModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the checked state stays false and the label null, but the two
                // BadgeAdapters calls below still receive the null model itself.
                if (viewModel != null) {
                    // read viewModel.isChecked()
                    viewModelChecked = viewModel.isChecked();
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and label adapters take the whole model rather than single properties read
            // here.
            app.ui.badge.BadgeAdapters.bindIcon(this.icon, viewModel);
            app.ui.badge.BadgeAdapters.bindLabel(this.labelText, viewModel);
            this.valueText.setChecked(viewModelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelLabel);
        }
        // setViewModel sets only 0x1, so flags of 0x1 skip this block while 0x2 or 0x3 run it;
        // accessibility is reapplied only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            accessibility.AccessibilityViewKt.applyAccessibility(this.rootLayout, true);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x2 is inside the 0x3 mask, so
                // every view is rewritten on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
