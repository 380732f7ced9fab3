/*
 * Wraps the one-view country row layout; its root is itself the text view, so root and textView
 * are the same CompatTextView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.payments.LayoutIds;
import de.lanvivex.ui.component.text.CompatTextView;

/** View binding for the row_country_plus_dialog layout. */
public final class CountryPlusRowBinding implements ViewBinding {

    public final CompatTextView root;
    public final CompatTextView textView;

    public CountryPlusRowBinding(CompatTextView root, CompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public CompatTextView getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and adds the view only when asked, so bind always receives the
     * row rather than parent.
     */
    public static CountryPlusRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.row_country_plus_dialog, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static CountryPlusRowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so no child lookup is needed; a root of any other class fails
        // here with ClassCastException.
        CompatTextView textView = (CompatTextView) rootView;
        return new CountryPlusRowBinding(textView, textView);
    }
}
