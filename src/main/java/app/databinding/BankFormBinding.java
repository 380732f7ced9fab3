/*
 * Binds a bank-details form whose header and footer come from two included layouts, and does no
 * view work of its own beyond passing calls to them. The static tables tell mapBindings where each
 * view and included binding goes in the 19-slot array, which the second constructor unpacks into
 * typed views. Change notices from the two included bindings arrive through onFieldChange and set
 * bits in dirtyFlags. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each pass the call on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import app.res.BindingVariables;
import app.res.IdResources;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class BankFormBinding extends FragmentBankFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Sized to the 19 binding slots. The view in slot 1 holds an include of bank_header whose
        // binding is stored in slot 3, and slot 2 holds bank_footer stored in slot 4. That is why
        // the constructor casts bindings[3] and bindings[4] to binding types rather than views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1
            , new String[] {"bank_header"}
            , new int[] {3}
            , new int[] {LayoutResources2.bank_header});
        includedLayouts.setIncludes(2
            , new String[] {"bank_footer"}
            , new int[] {4}
            , new int[] {LayoutResources2.bank_footer});
    }
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; these fill slots 5 to 18, while slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(app.resources8.IdResources.toolbar, 5);
        viewIdMap.put(IdResources.clBankForm, 6);
        viewIdMap.put(IdResources.svBankForm, 7);
        viewIdMap.put(IdResources.tilAccOwner, 8);
        viewIdMap.put(IdResources.accOwner, 9);
        viewIdMap.put(IdResources.tilIban, 10);
        viewIdMap.put(IdResources.accIBAN, 11);
        viewIdMap.put(IdResources.optional, 12);
        viewIdMap.put(IdResources.tillKTO, 13);
        viewIdMap.put(IdResources.accKTO, 14);
        viewIdMap.put(IdResources.tillBLZ, 15);
        viewIdMap.put(IdResources.accBLZ, 16);
        viewIdMap.put(IdResources.save, 17);
        viewIdMap.put(app.resources8.IdResources.pvPreloader, 18);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout3;

    /**
     * Maps the inflated view tree into a 19-element array, then hands that array to the
     * constructor below.
     */
    public BankFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public BankFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 watches bankInfo and 1 watches includedBinding, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (RippleEditText) bindings[16]
            , (RippleEditText) bindings[11]
            , (RippleEditText) bindings[14]
            , (RippleEditText) bindings[9]
            , (app.databinding.BankDetailsBinding) bindings[4]
            , (app.databinding.TwoTextViewBinding) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (HideKeyboardLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (PreloaderView) bindings[18]
            , (Button) bindings[17]
            , (SafeNestedScrollView) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[13]
            , (Toolbar) bindings[5]
            );
        setContainedBinding(this.bankInfo);
        setContainedBinding(this.includedBinding);
        // Clears the tag this view carried for mapping; the root view is handled separately by
        // setRootTag.
        this.keyboardLayout.setTag(null);
        this.contentLayout3 = (LinearLayout) bindings[0];
        this.contentLayout3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit and also invalidates
        // both included bindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // No view here is bound to an expression, so the flags are only cleared and the work is
        // delegated to the included bindings, with includedBinding running before bankInfo.
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
        executeBindingsOn(bankInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or if either included binding still has work; the
        // checks run in that order and return early on the first hit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (bankInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full invalidation, while 0x1 and 0x2 come from the change handlers
            // below; the first call, from the constructor, narrows the initial value with every
            // bit set down to 0x4.
            dirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        bankInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBanking((app.databinding.BankDetailsBinding) object, fieldId);
            case 1 :
                return onChangeIncludedTransfer((app.databinding.TwoTextViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBanking(app.databinding.BankDetailsBinding Included_banking, int fieldId) {
        // Only a whole-object notice (BindingVariables.all) marks this bit dirty; a notice with
        // any other field id returns false and leaves dirtyFlags unchanged.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTransfer(app.databinding.TwoTextViewBinding Included_transfer, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without storing the value, since no code in this binding
            // reads a variable.
            return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so both included bindings observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);

        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.bankInfo.setLifecycleOwner(lifecycleOwner);

    }
}
