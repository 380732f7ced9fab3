/*
 * Holds the views of the fragment_card_scanning layout. inflate() builds the layout and passes it
 * to bind(), which looks up the scan_button child and keeps it with the root; the root must be a
 * LinearLayout.
 */
package scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x7.LayoutIds;
import x7.ViewIds;

public final class CardScanningBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView scanButton;

    public CardScanningBinding(LinearLayout rootView2, ImageView scanButton2) {
        this.rootView = rootView2;
        this.scanButton = scanButton2;
    }

    public static CardScanningBinding bind(View view) {
        int i = ViewIds.scan_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            return new CardScanningBinding((LinearLayout) view, imageView);
        }
        // A layout without scan_button fails here with a NullPointerException naming the missing
        // id's resource, rather than returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardScanningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attach set to false returns the layout's own root, which bind() needs.
        // When z is true the view is added afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_card_scanning, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
