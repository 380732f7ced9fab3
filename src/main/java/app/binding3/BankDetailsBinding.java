/*
 * Wraps a layout whose root is itself the recycler view, and exposes that one view under two field
 * names. inflate builds the layout without attaching it, attaches it to the parent only when
 * asked, then hands it to bind, which casts the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources10.LayoutIds;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public final class BankDetailsBinding implements ViewBinding {
    @NonNull
    public final BaseRecyclerView rootView;

    @NonNull
    public final BaseRecyclerView list;

    public BankDetailsBinding(@NonNull BaseRecyclerView baseRecyclerView, @NonNull BaseRecyclerView baseRecyclerView2) {
        this.rootView = baseRecyclerView;
        this.list = baseRecyclerView2;
    }

    @Override
    @NonNull
    public BaseRecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankDetailsBinding bind(@NonNull View view) {
        if (view != null) {
            // The root is cast directly and stored in both fields, so rootView and list are the
            // same object; no child lookup takes place, and a root of another type fails with
            // ClassCastException.
            BaseRecyclerView baseRecyclerView = (BaseRecyclerView) view;
            return new BankDetailsBinding(baseRecyclerView, baseRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static BankDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // The parent is passed so the inflater can build layout params for it, but attachToRoot is
        // false, so attaching happens only through the addView below; that call needs a non-null
        // viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(LayoutIds.layout_bank_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
