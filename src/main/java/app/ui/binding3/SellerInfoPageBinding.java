/*
 * Abstract binding for the seller info page row. It holds the info text view and the sellerInfo
 * variable, leaves the setter to the concrete binding, and offers static inflate methods for that
 * layout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources7.LayoutIds;
import app.seller.info.SellerInfoPageUi;

public abstract class SellerInfoPageBinding extends ViewDataBinding {
    public final CompatTextView infoText;

    /**
     * Read by the concrete binding's executeBindings. Set it through setSellerInfo so that the
     * change is marked dirty and rebound.
     */
    public SellerInfoPageUi sellerInfo;

    public abstract void setSellerInfo(SellerInfoPageUi sellerInfo);

    public SellerInfoPageBinding(Object bindingComponent, View root, int localFieldCount, CompatTextView compatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = compatTextView;
    }

    public static SellerInfoPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static SellerInfoPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The result is cast to this type, so the layout's registered binding must extend it.
        return (SellerInfoPageBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.row_seller_info_page, viewGroup, attachToRoot, component);
    }
}
