/*
 * Binds the simple QR code layout's eight child views (a copy button, logo and QR images, a
 * progress indicator and four text views) to typed fields. It follows the full binding's shape but
 * looks up copyButton instead of a save button and adds codeText, which is looked up last. inflate
 * attaches the layout to a required parent and binds that parent; bind either returns a binding
 * with every view field set or throws.
 */
package app.qrcode.ui;

import qrresources.Ids;
import qrresources.Layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SimpleQrCodeBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton copyButton;

    public final ImageView logoImage;
    public final ImageView qrCodeImage;

    public final LinearProgressIndicator progressIndicator;

    public final TextView timerText;
    public final TextView topLabel;
    public final TextView amountText;
    public final TextView codeText;

    public final View root;

    public SimpleQrCodeBinding(
            View root,
            MaterialButton copyButton,
            ImageView logoImage,
            ImageView qrCodeImage,
            LinearProgressIndicator progressIndicator,
            TextView timerText,
            TextView topLabel,
            TextView amountText,
            TextView codeText) {
        this.root = root;
        this.copyButton = copyButton;
        this.logoImage = logoImage;
        this.qrCodeImage = qrCodeImage;
        this.progressIndicator = progressIndicator;
        this.timerText = timerText;
        this.topLabel = topLabel;
        this.amountText = amountText;
        this.codeText = codeText;
    }

    public static SimpleQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front because the layout is attached to it and bind then
        // searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Only the parent is passed to bind, so root becomes the parent rather than the layout's
        // top view, and any other children of parent are searched too.
        inflater.inflate(Layouts.simple_qrcode_view, parent);
        return bind(parent);
    }

    public static SimpleQrCodeBinding bind(View view) {
        // id is assigned inside each lookup call, so when a check fails it still holds that view's
        // id for the error message.
        int id;
        // Lookups run in a fixed order, copy button first and codeText last, and stop at the first
        // miss; a view of the wrong type throws ClassCastException at its cast instead.
        MaterialButton copyButton =
                (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.copyButton);
        if (copyButton != null) {
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.imageView_logo);
            if (logoImage != null) {
                ImageView qrCodeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.imageView_qrcode);
                if (qrCodeImage != null) {
                    LinearProgressIndicator progressIndicator =
                            (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.progress_indicator);
                    if (progressIndicator != null) {
                        TextView timerText =
                                (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textView_timer);
                        if (timerText != null) {
                            TextView topLabel =
                                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textView_top_label);
                            if (topLabel != null) {
                                TextView amountText =
                                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textview_amount);
                                if (amountText != null) {
                                    TextView codeText =
                                            (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textview_code);
                                    // A layout without textview_code fails here even when the
                                    // other seven views are present.
                                    if (codeText != null) {
                                        return new SimpleQrCodeBinding(
                                                view,
                                                copyButton,
                                                logoImage,
                                                qrCodeImage,
                                                progressIndicator,
                                                timerText,
                                                topLabel,
                                                amountText,
                                                codeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message gives the full resource name of the first missing id, such as one ending in
        // id/textview_code.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view handed to bind.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
