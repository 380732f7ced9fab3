/*
 * Binds a bank-details row with a copy action: a title text, a value text and an image button.
 * bind resolves the three children in the order ibCopy, tvTitle, tvValue, each lookup nested
 * inside the success of the previous one, and only then wraps the root. inflate produces the row
 * from the with-copy layout and routes it through bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources8.IdResources;

public final class BankDetailsRowBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton ibCopy;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValue;

    public BankDetailsRowBinding2(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.ibCopy = appCompatImageButton;
        this.tvTitle = appCompatTextView;
        this.tvValue = appCompatTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankDetailsRowBinding2 bind(@NonNull View view) {
        // Every id in this method comes from IdResources. i tracks the id of the lookup in
        // progress, so the thrown message can name it through getResourceName.
        int i = IdResources.ibCopy;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, i);
        if (appCompatImageButton != null) {
            i = IdResources.tvTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = IdResources.tvValue;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    // Reached only when all three lookups returned non-null. The cast of the root
                    // to ConstraintLayout happens last, so a wrong root type surfaces as
                    // ClassCastException.
                    return new BankDetailsRowBinding2((ConstraintLayout) view, appCompatImageButton, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BankDetailsRowBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // The inflater never attaches the row itself. A true z adds it to viewGroup afterwards,
        // and a false z leaves it unattached for the caller to place.
        View inflate = layoutInflater.inflate(LayoutIds.row_bank_details_with_copy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
