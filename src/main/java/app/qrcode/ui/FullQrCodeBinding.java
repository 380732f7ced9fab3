/*
 * Binds the full QR code layout's seven child views (a save button, logo and QR images, a progress
 * indicator and three text views) to typed fields. inflate inflates the layout into a required
 * parent and binds that parent, so root is the parent itself. bind looks each view up by id in a
 * fixed order and either returns a complete binding or throws, so no view field of a returned
 * binding is null.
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

public final class FullQrCodeBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton saveButton;

    public final ImageView logoImage;
    public final ImageView qrCodeImage;

    public final LinearProgressIndicator progressIndicator;

    public final TextView timerText;
    public final TextView topLabel;
    public final TextView amountText;

    public final View root;

    public FullQrCodeBinding(
            View root,
            MaterialButton saveButton,
            ImageView logoImage,
            ImageView qrCodeImage,
            LinearProgressIndicator progressIndicator,
            TextView timerText,
            TextView topLabel,
            TextView amountText) {
        this.root = root;
        this.saveButton = saveButton;
        this.logoImage = logoImage;
        this.qrCodeImage = qrCodeImage;
        this.progressIndicator = progressIndicator;
        this.timerText = timerText;
        this.topLabel = topLabel;
        this.amountText = amountText;
    }

    public static FullQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent must be non-null because the two-argument inflate attaches the layout to it, and
        // bind then searches parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(Layouts.full_qrcode_view, parent);
        return bind(parent);
    }

    public static FullQrCodeBinding bind(View view) {
        // id keeps the last id tried, so once a lookup returns null the nested ifs fall through
        // and the message names exactly that view.
        int id;
        // A view with the right id but another type fails here with ClassCastException, not with
        // the message below.
        MaterialButton saveButton =
                (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.button_saveImage);
        if (saveButton != null) {
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.imageView_logo);
            if (logoImage != null) {
                ImageView qrCodeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.imageView_qrcode);
                if (qrCodeImage != null) {
                    LinearProgressIndicator progressIndicator =
                            (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.progress_indicator);
                    if (progressIndicator != null) {
                        TextView timerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textView_timer);
                        if (timerText != null) {
                            TextView topLabel =
                                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textView_top_label);
                            if (topLabel != null) {
                                TextView amountText =
                                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = Ids.textview_amount);
                                if (amountText != null) {
                                    return new FullQrCodeBinding(
                                            view,
                                            saveButton,
                                            logoImage,
                                            qrCodeImage,
                                            progressIndicator,
                                            timerText,
                                            topLabel,
                                            amountText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, such as one ending in id/textView_timer
        // when the timer text is missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view passed to bind, which after inflate is the parent.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
