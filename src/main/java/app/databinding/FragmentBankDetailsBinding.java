/*
 * Wires the bank details layout to its view fields and keeps two included layout bindings in step
 * with it. The first constructor has mapBindings walk the view tree into a 17-slot array. The
 * second constructor hands those slots to the superclass and keeps the three container views.
 * Rebinding, pending-change checks and the lifecycle owner are passed on to both included
 * bindings, so they refresh together with this one. The only binding work of its own is
 * window-inset padding on the scroll view, which runs when bit 0x4 from invalidateAll is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.extensions.WindowInsetsKt;
import app.res.BindingVariables;
import app.res.IdResources;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class FragmentBankDetailsBinding extends BankDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 17 matches the slot count given to mapBindings, so every index from 0 to 16
        // has a place; slots 3 and 4 are filled by the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // the container at index 2 includes the header and footer layouts
        sIncludes.setIncludes(2,
                new String[] {"bank_header", "bank_footer"},
                new int[] {3, 4},
                new int[] {LayoutResources2.bank_header, LayoutResources2.bank_footer});
        // Views that have an id but no binding tag are found by id and put in slots 5 to 16; the
        // constructor reads them back by these indices, so a number changed here must be changed
        // there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 5);
        sViewsWithIds.put(app.resources8.IdResources.textView4, 6);
        sViewsWithIds.put(IdResources.textView5, 7);
        sViewsWithIds.put(IdResources.tvAccOnwer, 8);
        sViewsWithIds.put(IdResources.textView7, 9);
        sViewsWithIds.put(IdResources.tvAccIban, 10);
        sViewsWithIds.put(IdResources.textView10, 11);
        sViewsWithIds.put(IdResources.tvAccKTO, 12);
        sViewsWithIds.put(IdResources.textView11, 13);
        sViewsWithIds.put(IdResources.tvAccBlz, 14);
        sViewsWithIds.put(IdResources.editBank, 15);
        sViewsWithIds.put(IdResources.optional, 16);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final SafeNestedScrollView mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;

    public FragmentBankDetailsBinding(@NonNull final DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentBankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        // Each cast must match the view type mapped into that slot, otherwise a ClassCastException
        // is thrown while the screen is built.
        super(bindingComponent, root, 2
            , (BankDetailsBindingBase) bindings[4]
            , (TwoTextViewBinding) bindings[3]
            , (Button) bindings[15]
            , (Group) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            );
        // Registering both included bindings as contained must happen before invalidateAll, which
        // calls into each of them.
        this.setContainedBinding(this.toolbarLayout);
        this.setContainedBinding(this.buttonsLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SafeNestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value, with only the
                // full-refresh bit that gates the inset padding.
                mDirtyFlags = 0x4L;
        }
        this.buttonsLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in either included binding makes this binding report pending work too, even
        // when its own flags are zero.
        if (this.buttonsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonsLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is observed as a BankDetailsBindingBase and field 1 as a
        // TwoTextViewBinding. A change reported with field id all sets bit 0x1 or 0x2 and returns
        // true, so a rebind is scheduled; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BankDetailsBindingBase) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((TwoTextViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(BankDetailsBindingBase ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(TwoTextViewBinding IncludedBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 get here but only 0x4 triggers work, so the padding is applied on the
        // first bind and after each invalidateAll, not on field changes.
        if ((dirtyFlags & 0x4L) != 0) {
                WindowInsetsKt.applyPaddingInsets(this.mboundView1, true, false, true, false);
        }
        // The included bindings run their own pending work on every pass, whatever bits were set.
        executeBindingsOn(this.buttonsLayout);
        executeBindingsOn(this.toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
