/*
 * Binds the two text views of the countdown timer layout, a title and a value. Unlike the other
 * bindings here, inflate places the layout directly into the given parent and binds against that
 * parent. The binding's root is therefore the parent view itself, not a separately inflated root.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;

public final class CountdownTimerViewBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView tvTimerTitle;
    public final AppCompatTextView tvTimerValue;

    public CountdownTimerViewBinding(View rootView, AppCompatTextView tvTimerTitle, AppCompatTextView tvTimerValue) {
        this.rootView = rootView;
        this.tvTimerTitle = tvTimerTitle;
        this.tvTimerValue = tvTimerValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CountdownTimerViewBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent) {
        // parent is mandatory because the inflated children are attached to it and later searched
        // from it, so a null parent is rejected before any inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent. Its return value is not needed,
        // since bind works from parent.
        inflater.inflate(CartLayoutIds.layout_coundown_timer_view, parent);
        return bind(parent);
    }

    public static CountdownTimerViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = CartViewIds.tvTimerTitle;
            AppCompatTextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimerTitle == null) {
                break missingId;
            }

            id = CartViewIds.tvTimerValue;
            AppCompatTextView tvTimerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimerValue == null) {
                break missingId;
            }

            // rootView is whatever was passed in; when called from inflate, that is the parent.
            return new CountdownTimerViewBinding(rootView, tvTimerTitle, tvTimerValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
