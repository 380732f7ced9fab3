/*
 * Declares the typed view references for the bank form layout, plus the static lookup that turns
 * an already inflated view into this binding. Every field is final and set once by the
 * constructor, which a concrete subclass calls with the views it mapped. bankInfo and
 * includedBinding hold bindings of included layouts rather than plain views. Both bind overloads
 * end in ViewDataBinding.bind with the fragment_bank_form layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Base binding for the bank form layout. keyboardLayout and toolbar
 * are declared nullable, so callers must check them before use. All other views are non-null.
 */
public abstract class FragmentBankFormBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final RippleEditText accBLZ;
    @NonNull
    public final RippleEditText accIBAN;
    @NonNull
    public final RippleEditText accKTO;
    @NonNull
    public final RippleEditText accOwner;
    /**
     * Typed as a binding, so the views of the included layout are reached through this field's own
     * fields.
     */
    @NonNull
    public final BankDetailsBindingBase bankInfo;
    @NonNull
    public final TwoTextViewBinding includedBinding;
    @NonNull
    public final ConstraintLayout clBankForm;
    @Nullable
    public final HideKeyboardLayout keyboardLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final PreloaderView preloader;
    @NonNull
    public final Button save;
    @NonNull
    public final SafeNestedScrollView svBankForm;
    @NonNull
    public final TextInputLayout tilAccOwner;
    @NonNull
    public final TextInputLayout tilIban;
    @NonNull
    public final TextInputLayout tillBLZ;
    @NonNull
    public final TextInputLayout tillKTO;
    @Nullable
    public final Toolbar toolbar;

    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size its
     * observer slots. Each view argument is stored exactly as given, so arguments of the same
     * type, such as the four RippleEditText or the four TextInputLayout, can be swapped without
     * any compile error.
     */
    public FragmentBankFormBinding(@NonNull final Object _bindingComponent,
                                   @NonNull final View view,
                                   final int _localFieldCount,
                                   @NonNull
                                   final RippleEditText accBLZ,
                                   @NonNull
                                   final RippleEditText accIBAN,
                                   @NonNull
                                   final RippleEditText accKTO,
                                   @NonNull
                                   final RippleEditText accOwner,
                                   @NonNull
                                   final BankDetailsBindingBase bankInfo,
                                   @NonNull
                                   final TwoTextViewBinding includedBinding,
                                   @NonNull
                                   final ConstraintLayout clBankForm,
                                   @Nullable
                                   final HideKeyboardLayout keyboardLayout,
                                   @NonNull
                                   final LinearLayout headerLayout,
                                   @NonNull
                                   final PreloaderView preloader,
                                   @NonNull
                                   final Button save,
                                   @NonNull
                                   final SafeNestedScrollView svBankForm,
                                   @NonNull
                                   final TextInputLayout tilAccOwner,
                                   @NonNull
                                   final TextInputLayout tilIban,
                                   @NonNull
                                   final TextInputLayout tillBLZ,
                                   @NonNull
                                   final TextInputLayout tillKTO,
                                   @Nullable
                                   final Toolbar toolbar) {
        super(_bindingComponent, view, _localFieldCount);
        this.accBLZ = accBLZ;
        this.accIBAN = accIBAN;
        this.accKTO = accKTO;
        this.accOwner = accOwner;
        this.bankInfo = bankInfo;
        this.includedBinding = includedBinding;
        this.clBankForm = clBankForm;
        this.keyboardLayout = keyboardLayout;
        this.headerLayout = headerLayout;
        this.preloader = preloader;
        this.save = save;
        this.svBankForm = svBankForm;
        this.tilAccOwner = tilAccOwner;
        this.tilIban = tilIban;
        this.tillBLZ = tillBLZ;
        this.tillKTO = tillKTO;
        this.toolbar = toolbar;
    }

    /**
     * Binds with no explicit component by delegating to the two-argument form with null.
     */
    @NonNull
    public static FragmentBankFormBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FragmentBankFormBinding bind(@NonNull final View view,
                                               @Nullable final Object bindingComponent) {
        // The view is expected to be the root of an inflated fragment_bank_form layout; the object
        // returned for it must be a FragmentBankFormBinding for the cast to succeed.
        return (FragmentBankFormBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources2.fragment_bank_form);
    }
}
