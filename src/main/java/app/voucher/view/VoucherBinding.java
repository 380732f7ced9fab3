/*
 * View binding that holds a root view and three children: a logo image and two text views, looked
 * up by ids from app.payments2.ViewIds. bind searches the given root for each child in turn and
 * throws on the first one it cannot find. inflate inflates the await layout into a required parent
 * and then binds that parent, so the parent becomes the root view.
 */
package app.voucher.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.payments2.AwaitViewIds;
import app.payments2.ViewIds;

public final class VoucherBinding implements ViewBinding {
    public final View rootView;

    public final ImageView logoView;

    public final TextView openAppText;

    public final TextView waitingConfirmationText;

    public VoucherBinding(View rootView, ImageView logoView, TextView openAppText, TextView waitingConfirmationText) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.openAppText = openAppText;
        this.waitingConfirmationText = waitingConfirmationText;
    }

    public static VoucherBinding bind(View rootView) {
        // i keeps the id tried last, so the exception names the first view that was missing.
        int i = ViewIds.imageView_logo;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.textView_open_app;
            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = ViewIds.textView_waiting_confirmation;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null)
                    return new VoucherBinding(rootView, imageView, textView, textView2);
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable id name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }


    public static VoucherBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // A parent is required because the layout is attached to it and the parent is then bound
        // as the root.
        if (viewGroup == null)
            throw new NullPointerException("parent");
        // With a non-null parent, this two-argument inflate attaches the layout to it, so bind can
        // find the children under the parent.
        inflater.inflate(AwaitViewIds.await_view, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
