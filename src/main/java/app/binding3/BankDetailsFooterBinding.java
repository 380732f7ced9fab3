/*
 * Binds the bank-details footer row: a ConstraintLayout root holding a download Button and an info
 * text view. bind looks up each required child in turn and fails fast with the resource name of
 * the first one missing. inflate creates the row detached, optionally attaches it to the parent,
 * then delegates to bind.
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

import de.lanvivex.ui.component.button.Button;

public final class BankDetailsFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final AppCompatTextView tvInfo;

    public BankDetailsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.btnDownload = button;
        this.tvInfo = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankDetailsFooterBinding bind(@NonNull View view) {
        // i is reassigned before every lookup so that on failure it still holds the id that was
        // not found; for example, if btnDownload is present but tvInfo is absent, the message
        // names tvInfo.
        int i = ViewIds.btnDownload;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = IdResources.tvInfo;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                // The root is cast only after both children are found, so a root that is not a
                // ConstraintLayout throws ClassCastException here rather than the missing-id
                // error.
                return new BankDetailsFooterBinding((ConstraintLayout) view, button, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BankDetailsFooterBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.row_bank_details_footer, viewGroup, false);
        // When z is true and viewGroup is null, addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
