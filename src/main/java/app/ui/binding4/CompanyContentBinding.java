/*
 * Declares the views of the seller-content layout (an included tile binding, the seller row and
 * its title) and the item that subclasses bind, and inflates that layout through the data binding
 * library. Both inflate overloads end in inflateInternal, which builds the binding for
 * layout_minicard_content_company.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources8.LayoutResources;
import model.ProductUiModel;

public abstract class CompanyContentBinding extends ViewDataBinding {

    public final ProductTileBinding layoutMinicardDetails;

    public final LinearLayout minicardSellerLayout;

    public final AppCompatTextView minicardSellerTitle;

    /**
     * Read by the subclasses' executeBindings(). Set it through their setItem so the dirty bit is
     * raised and a rebind is scheduled.
     */
    public ProductUiModel item;

    /**
     * localFieldCount is the number of observed field slots. The company bindings pass 1, used for
     * the included tile.
     */
    public CompanyContentBinding(Object root, View view, int localFieldCount, ProductTileBinding layoutMinicardDetails, LinearLayout minicardSellerLayout, AppCompatTextView minicardSellerTitle) {
        super(root, view, localFieldCount);
        this.layoutMinicardDetails = layoutMinicardDetails;
        this.minicardSellerLayout = minicardSellerLayout;
        this.minicardSellerTitle = minicardSellerTitle;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
     */
    public static CompanyContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CompanyContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed on unchanged, so the three-argument overload ends up inflating
        // with null.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_minicard_content_company, root, attachToRoot, component);
    }
}
