/*
 * Holds the typed view references for the bank detail fragment layout, including two nested
 * bindings for included layouts. It turns an already inflated root view into this binding through
 * the data binding library. The constructor only stores what a concrete subclass passes in, so
 * that subclass must supply the views in exactly the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class BankDetailBinding extends ViewDataBinding {
    public final AppCompatTextView amountText;
    public final TwoTextViewBinding buttonsLayout;
    public final AppCompatTextView dateText;
    public final Group detailsGroup;
    public final AppCompatTextView footerText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView statusText;
    public final Button submitButton;
    public final Toolbar toolbar;
    public final AppCompatTextView totalText;
    public final BankDetailsBindingBase toolbarLayout;
    public final AppCompatTextView valueText;

    /**
     * The third argument goes to ViewDataBinding as the number of observed local fields. The
     * remaining arguments map one to one onto the final fields, the first two being the
     * included-layout bindings.
     */
    public BankDetailBinding(Object obj, View view, int i, BankDetailsBindingBase bankDetailsBindingBase, TwoTextViewBinding twoTextViewBinding, Button button, Group group, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, Toolbar toolbar, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(obj, view, i);
        this.toolbarLayout = bankDetailsBindingBase;
        this.buttonsLayout = twoTextViewBinding;
        this.submitButton = button;
        this.detailsGroup = group;
        this.labelText = appCompatTextView;
        this.valueText = appCompatTextView2;
        this.statusText = appCompatTextView3;
        this.dateText = appCompatTextView4;
        this.priceText = appCompatTextView5;
        this.toolbar = toolbar;
        this.noteText = appCompatTextView6;
        this.amountText = appCompatTextView7;
        this.totalText = appCompatTextView8;
        this.footerText = appCompatTextView9;
    }

    public static BankDetailBinding inflate(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds the existing view with a null component rather than inflating a layout.
        return bindTo(view, null);
    }

    public static BankDetailBinding bindTo(View view, Object obj) {
        // Resolves the generated binding for the fragment_bank_detail layout and casts it to this
        // base type; obj is passed on as the binding component.
        return (BankDetailBinding) ViewDataBinding.bind(obj, view, LayoutResources2.fragment_bank_detail);
    }
}
