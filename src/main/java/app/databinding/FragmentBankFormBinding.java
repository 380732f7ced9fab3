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
 * Base binding for the bank form layout. viewModel, includedBinding, keyboardLayout and toolbar
 * are declared nullable, so callers must check them before use. All other views are non-null.
 */
public abstract class FragmentBankFormBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final RippleEditText accountOwnerEdit;
    @NonNull
    public final RippleEditText ibanEdit;
    @NonNull
    public final RippleEditText ktoEdit;
    @NonNull
    public final RippleEditText blzEdit;
    @Nullable
    public final BankDetailsBindingBase viewModel;
    @Nullable
    public final TwoTextViewBinding includedBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    @Nullable
    public final HideKeyboardLayout keyboardLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final PreloaderView preloader;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final SafeNestedScrollView scrollView;
    @NonNull
    public final TextInputLayout ownerInputLayout;
    @NonNull
    public final TextInputLayout ibanInputLayout;
    @NonNull
    public final TextInputLayout ktoInputLayout;
    @NonNull
    public final TextInputLayout blzInputLayout;
    @Nullable
    public final Toolbar toolbar;

    /**
     * Arguments are stored in the order received. Swapping two arguments of the same type, such as
     * the four RippleEditText or TextInputLayout views, compiles but attaches fields to the wrong
     * views.
     */
    public FragmentBankFormBinding(@NonNull final Object _bindingComponent,
                                   @NonNull final View view,
                                   final int _localFieldCount,
                                   @NonNull
                                   final RippleEditText accountOwnerEdit,
                                   @NonNull
                                   final RippleEditText ibanEdit,
                                   @NonNull
                                   final RippleEditText ktoEdit,
                                   @NonNull
                                   final RippleEditText blzEdit,
                                   @Nullable
                                   final BankDetailsBindingBase viewModel,
                                   @Nullable
                                   final TwoTextViewBinding includedBinding,
                                   @NonNull
                                   final ConstraintLayout contentLayout,
                                   @Nullable
                                   final HideKeyboardLayout keyboardLayout,
                                   @NonNull
                                   final LinearLayout headerLayout,
                                   @NonNull
                                   final PreloaderView preloader,
                                   @NonNull
                                   final Button submitButton,
                                   @NonNull
                                   final SafeNestedScrollView scrollView,
                                   @NonNull
                                   final TextInputLayout ownerInputLayout,
                                   @NonNull
                                   final TextInputLayout ibanInputLayout,
                                   @NonNull
                                   final TextInputLayout ktoInputLayout,
                                   @NonNull
                                   final TextInputLayout blzInputLayout,
                                   @Nullable
                                   final Toolbar toolbar) {
        super(_bindingComponent, view, _localFieldCount);
        this.accountOwnerEdit = accountOwnerEdit;
        this.ibanEdit = ibanEdit;
        this.ktoEdit = ktoEdit;
        this.blzEdit = blzEdit;
        this.viewModel = viewModel;
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.keyboardLayout = keyboardLayout;
        this.headerLayout = headerLayout;
        this.preloader = preloader;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.ownerInputLayout = ownerInputLayout;
        this.ibanInputLayout = ibanInputLayout;
        this.ktoInputLayout = ktoInputLayout;
        this.blzInputLayout = blzInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Binds an already inflated view with no explicit binding component.
     */
    @NonNull
    public static FragmentBankFormBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FragmentBankFormBinding bind(@NonNull final View view,
                                               @Nullable final Object bindingComponent) {
        // The view must come from fragment_bank_form, because the result is cast to this type.
        return (FragmentBankFormBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources2.fragment_bank_form);
    }
}
