/*
 * Binds the bank-details header row: a ConstraintLayout root with two text views, tvBankDetails
 * and tvInfo. bind searches for the two children in that order and throws a NullPointerException
 * naming the first id it cannot find. inflate creates the row from row_bank_details_header without
 * attaching it, adds it to the parent only on request, and then binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;

public final class BankDetailsHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvBankDetails;

    @NonNull
    public final AppCompatTextView tvInfo;

    public BankDetailsHeaderBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.tvBankDetails = appCompatTextView;
        this.tvInfo = appCompatTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankDetailsHeaderBinding bind(@NonNull View view) {
        // The lookups run in field order and stop at the first null, and i carries that id into
        // the error message, so a missing tvBankDetails is reported and tvInfo is never searched.
        int i = ViewIds.tvBankDetails;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = IdResources.tvInfo;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                return new BankDetailsHeaderBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BankDetailsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup with attachToRoot false lets the row take layout params from
        // the parent without being added to it. When z is true the following addView attaches it,
        // which fails with NullPointerException if viewGroup is null.
        View inflate = layoutInflater.inflate(LayoutIds.row_bank_details_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
